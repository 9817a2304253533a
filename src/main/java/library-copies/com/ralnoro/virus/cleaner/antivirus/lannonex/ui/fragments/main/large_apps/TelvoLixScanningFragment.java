package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps;

final class TelvoLixScanningFragment {
    /**
     * Library copy (never compiled): androidx Fragment.onDestroy() (the app calls
     * super.onDestroy()), as R8 inlined it into TelvoLixScanningFragment.onDestroy; cut verbatim
     * from there.
     */
    void onDestroyInlined() {
        // After onDestroy, androidx Fragment throws SuperNotCalledException unless mCalled was set
        // to true.
        mCalled = true;
    }
}
