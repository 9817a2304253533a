/*
 * Defers a call to InterstitialAdManager.showLoadedAd so it can be posted and run later. action
 * picks the boolean passed: 1 and 2 pass true, while 0 and any other value pass false. Only action
 * 1 catches and prints an exception instead of letting it escape run.
 */
package app.ads;

import android.app.Activity;

public final class ShowAdRunnable implements Runnable {
    public final int action;
    public final Activity activity;
    public final InterstitialAdManager splash;

    public ShowAdRunnable(InterstitialAdManager interstitialAdManager, Activity activity, int action) {
        this.action = action;
        this.splash = interstitialAdManager;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.splash.showLoadedAd(this.activity, false);
                return;
            case 1:
                InterstitialAdManager interstitialAdManager = this.splash;
                Activity activity = this.activity;
                try {
                    interstitialAdManager.showLoadedAd(activity, true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                this.splash.showLoadedAd(this.activity, true);
                return;
            default:
                this.splash.showLoadedAd(this.activity, false);
                return;
        }
    }
}
