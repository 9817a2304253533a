package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps;

final class TelvoLixResultFragment {
    /**
     * Library copy (never compiled): androidx Fragment.onPause()'s body (the app calls
     * super.onPause()), as R8 inlined it into TelvoLixResultFragment.onPause; cut verbatim from there.
     */
    void onPauseInlined() {
        // androidx Fragment checks mCalled after onPause and throws SuperNotCalledException when
        // it is still false.
        mCalled = true;
    }

    /**
     * Library copy (never compiled): androidx Fragment.onResume()'s body (the app calls
     * super.onResume()), as R8 inlined it into TelvoLixResultFragment.onResume; cut verbatim from
     * there.
     */
    void onResumeInlined() {
        // The same rule holds after onResume: mCalled must be true or the fragment manager throws.
        mCalled = true;
    }
}
