package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app;

// Library copy (never compiled): the androidx Fragment.onPause() and Fragment.onResume() bodies
// (`mCalled = true`, with mCalled shrunk to `Z`) that R8 inlined into LannoNexResultFragment's
// onPause/onResume in place of their super calls, moved verbatim from there; the app file calls
// super.onPause() and super.onResume() instead.

public final class LannoNexResultFragment {
    /**
     * Both methods only set the same field to true, so pause and resume leave identical state.
     */
    public void onPause() {
        Z = true;
    }

    public void onResume() {
        Z = true;
    }
}
