package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan;

/**
 * Library copy (never compiled): androidx Fragment.onResume()'s body (mCalled = true) (the app
 * calls super.onResume()), as R8 inlined it into FileScanFragment.onResume; cut verbatim from
 * there.
 */
final class FileScanFragment {
    /**
     * Only called is set to true, so repeated resumes leave the same state.
     */
    void onResumeInlined() {
        called = true;
    }
}
