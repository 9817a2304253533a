package events

import app.ads.SplashCallback

/** Runs [action] once the interstitial has closed or failed (kind 5: the full scan's back ad). */
class AdClosedCallback(private val action: () -> Any?, private val kind: Int) : SplashCallback {
    /**
     * A failed ad runs the same action, so the flow never stalls.
     */
    override fun onAdFailed() {
        action()
    }

    override fun onAdFinished() {
        action()
    }
}
