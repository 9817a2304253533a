package app.core;

import B7.A_2;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass;

/**
 * Coroutine body run once at startup to prepare WebView and the Mobile Ads SDK; g and j are the
 * suspend-lambda plumbing that copy the app reference into a fresh instance.
 */
public final class MobileAdsInitializer extends l7.g_2 implements r7.p_2 {
    public final AppClass app;

    public MobileAdsInitializer(AppClass appClass, j7.d_2 continuation) {
        super(2, continuation);
        this.app = appClass;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((MobileAdsInitializer) j((j7.d_2) obj2, (A_2) obj)).m(f7.l_2.a);
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        return new MobileAdsInitializer(this.app, continuation);
    }

    @Override
    public final Object m(Object obj) {
        Context context = this.app;
        a.a_2.B(obj);
        try {
            // WebView.setDataDirectorySuffix exists only from API 28, and each non-main process
            // needs its own WebView data directory; the main process, named like the package,
            // keeps the default.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                if (!s7.h_2.a(context.getPackageName(), processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception exception) {
        } catch (NoClassDefFoundError | NoSuchMethodError | VerifyError | OutOfMemoryError error) {
            // linkage errors here skip the ads initialization below
            return f7.l_2.a;
        }
        // Every failure, linkage errors included, is swallowed so ads start-up can never crash the
        // app; the result is the same unit value either way.
        try {
            MobileAds.a(context.getApplicationContext());
        } catch (NoClassDefFoundError unused) {
        } catch (NoSuchMethodError unused2) {
        } catch (VerifyError unused3) {
        } catch (OutOfMemoryError unused4) {
        } catch (Exception unused5) {
        }
        return f7.l_2.a;
    }
}
