package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info;

/**
 * Library copy (never compiled): the androidx Fragment.onPause() and Fragment.onResume() bodies
 * (`mCalled = true`, with mCalled shrunk to `Z`) (the app calls super.onPause() / super.onResume()),
 * as R8 inlined them into AnalyzingBatteryInfo.onPause / onResume (T / U); cut verbatim from there.
 */
final class AnalyzingBatteryInfo {
    /**
     * Both methods only set the same field to true, so repeated or reordered calls leave the same
     * state.
     */
    void onPauseInlined() {
        this.Z = true;
    }

    void onResumeInlined() {
        this.Z = true;
    }
}
