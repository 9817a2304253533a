package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp;

/**
 * Library copies (never compiled): the androidx Fragment.onPause() and Fragment.onResume() bodies
 * (`mCalled = true`, with mCalled shrunk to calledSuper) that R8 inlined into
 * WACleanInProgressFragment's onPause/onResume in place of their super calls; each block below is
 * cut verbatim from there.
 */
final class WACleanInProgressFragment {
   /**
    * Library copy (never compiled): androidx Fragment.onPause() (the app calls super.onPause()),
    * as R8 inlined it into WACleanInProgressFragment.onPause; cut verbatim from there.
    */
   void onPauseInlined() {
      // If calledSuper is left false, the pause is reported as missing its super call. Setting it
      // is the whole body.
      this.calledSuper = true;
   }

   /**
    * Library copy (never compiled): androidx Fragment.onResume() (the app calls super.onResume()),
    * as R8 inlined it into WACleanInProgressFragment.onResume; cut verbatim from there.
    */
   void onResumeInlined() {
      // Resume does the same and only sets calledSuper to true, so repeat calls change nothing.
      this.calledSuper = true;
   }
}
