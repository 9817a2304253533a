package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan;

/**
 * Library copy (never compiled): androidx Fragment.onPause() and Fragment.onResume() (the app calls
 * super.onPause() / super.onResume()), as R8 inlined them (`mCalled = true`, with mCalled shrunk to
 * `called`) into FileScanCleaningFragment.onPause / onResume; cut verbatim from there.
 */
final class FileScanCleaningFragment {
    /**
     * Both bodies only set called to true, so pause and resume leave identical state and repeat
     * calls are harmless.
     */
    void onPauseInlined() {
        called = true;
    }

    void onResumeInlined() {
        this.called = true;
    }
}
