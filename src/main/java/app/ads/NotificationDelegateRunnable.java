/*
 * Runs one of two unrelated tasks, chosen by type, which each constructor fixes. Type 0, built
 * from an InterstitialAdManager and a SplashActivity, shows the loaded splash ad if one exists and
 * otherwise tells the SplashCallback the ad finished. Type 1, built from a Context, a flag and a
 * TaskCompletionSource, records in the Firebase Messaging preferences that proxy notifications
 * were set up. It then makes the Play services package the app's notification delegate or removes
 * it, and completes the task with null in every case.
 */
package app.ads;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegateRunnable implements Runnable {
    public final boolean enabled;
    /**
     * Holds the manager for type 0 or the Context for type 1; run casts it according to type.
     */
    public final Object target;
    /**
     * Holds the SplashActivity for type 0 or the TaskCompletionSource for type 1.
     */
    public final Object extra;
    public final int type;

    public NotificationDelegateRunnable(InterstitialAdManager interstitialAdManager, SplashActivity splashActivity, boolean fromSplash) {
        this.type = 0;
        this.target = interstitialAdManager;
        this.extra = splashActivity;
        this.enabled = fromSplash;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.target;
                SplashActivity splashActivity = (SplashActivity) this.extra;
                boolean fromSplash = this.enabled;
                try {
                    if (interstitialAdManager.interstitialAd != null) {
                        interstitialAdManager.showSplashIfAllowed(splashActivity, fromSplash);
                        return;
                    }
                    SplashCallback splashCallback = interstitialAdManager.adCallback;
                    if (splashCallback != null) {
                        splashCallback.onAdFinished();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                Context context = (Context) this.target;
                boolean proxyEnabled = this.enabled;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.extra;
                try {
                    // Only the app itself may change its notification delegate
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        // The initialised flag is written before the delegate is touched, so it is
                        // recorded even if the delegate call throws.
                        SharedPreferences.Editor editor = context.getSharedPreferences("com.google.firebase.messaging", 0).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager systemService = context.getSystemService(NotificationManager.class);
                        if (proxyEnabled) {
                            systemService.setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(systemService.getNotificationDelegate())) {
                            systemService.setNotificationDelegate(null);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                    return;
                } finally {
                    // This runs on every path, including the error log and a thrown exception, so
                    // a caller waiting on the task is always released.
                    completionSource.setResult(null);
                }
        }
    }

    public NotificationDelegateRunnable(Context context, boolean proxyEnabled, TaskCompletionSource completionSource) {
        this.type = 1;
        this.target = context;
        this.enabled = proxyEnabled;
        this.extra = completionSource;
    }
}
