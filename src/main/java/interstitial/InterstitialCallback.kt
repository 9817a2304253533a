package interstitial

import app.ads.SplashCallback

/** Runs [action] once the interstitial has closed or failed (kind 3: the fast scan's back ad). */
class InterstitialCallback(private val action: () -> Any?, private val kind: Int) : SplashCallback {
    /**
     * Failure runs the same action, so the back step still happens.
     */
    override fun onAdFailed() {
        action()
    }

    override fun onAdFinished() {
        action()
    }
}
