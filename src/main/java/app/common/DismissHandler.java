/*
 * Dismiss listener with two modes. Type 0 treats target as an optional callback and runs it. Any
 * other type treats target as MainActivity, resets its pending-load flag and releases its
 * secondary native ad.
 */
package app.common;

import android.content.DialogInterface;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;

import kotlin.jvm.functions.Function0;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                Function0 callback = (Function0) this.target;
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.DEFAULT_VALUE;
                try {
                    // The flag is cleared before the ad is touched, so it stays cleared even if ad
                    // cleanup throws.
                    mainActivity.loadPending = false;
                    Object obj = mainActivity.secondaryNativeAd;
                    if (obj != null) {
                        try {
                            // Only a NativeAd gets destroy(); any other object is simply dropped,
                            // and the field is nulled even if destroy throws.
                            if (obj instanceof NativeAd) {
                                ((NativeAd) obj).destroy();
                            }
                        } catch (Exception unused) {
                        }
                        mainActivity.secondaryNativeAd = null;
                    }
                } catch (Exception unused2) {
                }
                break;
        }
    }
}
