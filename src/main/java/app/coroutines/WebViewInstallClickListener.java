/*
 * Click handler on the splash screen for the WebView prompt. Mode 0 opens the WebView package's
 * store page through the activity's settingsLauncher, first with a market-scheme link. If that
 * launch throws, it tries a web link, and if both fail it calls setupAppUpdate. Any other mode
 * skips the store and calls setupAppUpdate directly. Launching through the result launcher lets
 * the splash screen get a callback when the user returns.
 */
package app.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewInstallClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final int mode;

    public WebViewInstallClickListener(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        switch (this.mode) {
            case 0:
                androidx.activity.result.ActivityResultLauncher launcher = splashActivity.settingsLauncher;
                // Throws at once if the launcher field is null, before any intent is built.
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.webview"));
                    intent.addFlags(1207959552);
                    launcher.launch(intent);
                    break;
                } catch (Exception e5) {
                    try {
                        // Reached only if the first launch threw, for example when no app handles
                        // the market scheme.
                        launcher.launch(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.webview")));
                        break;
                    } catch (Exception e6) {
                        // Both store links failed, so the flow moves on to update setup instead of
                        // stopping.
                        splashActivity.setupAppUpdate();
                        break;
                    }
                }
            // The break statements in case 0 keep it from falling into this branch.
            default:
                int defaultIndex = SplashActivity.DEFAULT_INDEX;
                splashActivity.setupAppUpdate();
                break;
        }
    }
}
