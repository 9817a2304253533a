/*
 * Coroutine body that prepares WebView for the current process and then starts the Mobile Ads SDK
 * with the application context. invoke creates a fresh instance bound to the given continuation
 * and runs it at once. Errors in either step are caught, so a failure never reaches the caller;
 * only a linkage or memory error in the first step skips the ads initialization.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass;

public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppClass app;

    public MobileAdsInitializer(AppClass appClass, Continuation continuation) {
        super(2, continuation);
        this.app = appClass;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MobileAdsInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitializer(this.app, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.app;
        // Rethrows a failure handed in as the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        try {
            // On API 28 and up, each process using WebView needs its own data directory. A process
            // whose name differs from the package name gets its process name as the suffix, while
            // the main process keeps the default.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(context.getPackageName(), processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception exception) {
        } catch (NoClassDefFoundError | NoSuchMethodError | VerifyError | OutOfMemoryError error) {
            // linkage errors here skip the ads initialization below
            return Unit.INSTANCE;
        }
        try {
            // Every listed error and any Exception is swallowed, so ad setup failure never
            // propagates from this coroutine.
            MobileAds.initialize(context.getApplicationContext());
        } catch (NoClassDefFoundError unused) {
        } catch (NoSuchMethodError unused2) {
        } catch (VerifyError unused3) {
        } catch (OutOfMemoryError unused4) {
        } catch (Exception unused5) {
        }
        return Unit.INSTANCE;
    }
}
