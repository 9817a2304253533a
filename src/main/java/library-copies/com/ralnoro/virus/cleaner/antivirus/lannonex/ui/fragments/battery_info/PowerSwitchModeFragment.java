package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info;

/**
 * Library copy (never compiled): androidx Fragment.onResume()'s body (mCalled = true, with mCalled
 * shrunk to Z) (the app calls super.onResume()), as R8 inlined it into PowerSwitchModeFragment.U
 * (onResume); cut verbatim from there.
 */
final class PowerSwitchModeFragment {
    /**
     * The only effect is setting this field to true, so calling it again changes nothing.
     */
    void onResumeInlined() {
        this.Z = true;
    }
}
