package app.nativead;

/**
 * Library copy (never compiled): the androidx Fragment.onPause(), Fragment.onResume() and
 * Fragment.onDestroy() bodies (`mCalled = true`, with mCalled shrunk to `Z`) (the app calls
 * super.onPause() / super.onResume() / super.onDestroy()), as R8 inlined them into
 * NativeAdFragment.onPause / onResume / onBackPressed (now onDestroy); cut verbatim from there.
 */
final class NativeAdFragment {
    /**
     * All three methods only set Z to true and do no other pause, resume or destroy work.
     */
    void onPauseInlined() {
        this.Z = true;
    }

    void onResumeInlined() {
        this.Z = true;
    }

    void onDestroyInlined() {
            this.Z = true;
    }
}
