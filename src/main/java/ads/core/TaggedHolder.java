package ads.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import java.util.concurrent.CountDownLatch;

import app.billing.BillingManager;
import app.common.ClickHandler;
import app.nativead.NativeAdFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged holder: one object, one role, picked by kind.
 * kind 16: the app's dialog helper (payload = the dialog now shown, null when none).
 * kinds 2, 6, 8: the back interstitial of a scan or result screen is over: close its activity
 * (payload = the fragment).
 * kind 14: native ad result for a NativeAdFragment (payload = the fragment; the argument is the
 * loaded ad, or null when loading failed).
 * kind 17: Play Billing connection listener of the BillingManager (payload).
 * kind 19: task completion listener that releases a CountDownLatch (payload).
 * Other kinds only carry their payload (e.g. the speed-test ping/jitter listener).
 */
public final class TaggedHolder implements Function0<Unit>, Function1<Object, Unit>, OnCompleteListener,
        BillingClientStateListener, app.ads.SplashCallback {
    public final int kind;
    public Object payload;

    /**
     * Kind-only holder with a null payload; for kind 16 a null payload means no dialog is showing
     * yet.
     */
    public TaggedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public TaggedHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The yes/no dialog asked before a running scan is left. The scan screens pass the callback
     * that keeps scanning first and the one that stops and leaves second: "Yes" (stop) runs onStop.
     */
    public static void showDialog(TaggedHolder holder, Activity activity, Function0 onStay, Function0 onStop) {
        show(holder, activity, R.string.core_dialog_stop_scan_title, R.string.core_dialog_stop_scan_message, onStop, onStay);
    }

    public static void showCancelScanDialog(TaggedHolder holder, Activity activity, Function0 onStay, Function0 onStop) {
        // Same order as showDialog: "Yes" runs onStop and "No" runs onStay.
        show(holder, activity, R.string.core_dialog_stop_scan_title, R.string.core_dialog_stop_scan_message, onStop, onStay);
    }

    public static void showExitDialog(TaggedHolder holder, Activity activity, Function0 onYes, Function0 onNo) {
        // Here the callbacks keep their order: "Yes" runs onYes. The texts are still the stop-scan
        // title and message.
        show(holder, activity, R.string.core_dialog_stop_scan_title, R.string.core_dialog_stop_scan_message, onYes, onNo);
    }

    private static void show(TaggedHolder holder, Activity activity, int title, int message, Function0 onYes,
            Function0 onNo) {
        // A finishing or destroyed activity has no window to attach a dialog to, so nothing is
        // shown then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Only one dialog at a time: a second call while one shows does nothing.
        Dialog current = (Dialog) holder.payload;
        if (current != null && current.isShowing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_core_confirm, null, false);
        ((TextView) view.findViewById(R.id.coreDialogTitle)).setText(title);
        ((TextView) view.findViewById(R.id.coreDialogMessage)).setText(message);
        view.findViewById(R.id.coreDialogYes).setOnClickListener(new ClickHandler(activity, dialog, onYes, holder, 0));
        view.findViewById(R.id.coreDialogNo).setOnClickListener(new ClickHandler(activity, dialog, onNo, holder, 0));
        dialog.setContentView(view);
        // Back and outside touches cannot close it, so only a button or dismiss() ends it.
        dialog.setCancelable(false);
        // Stored before show() so that the one-at-a-time check and dismiss() both see this dialog.
        holder.payload = dialog;
        dialog.show();
    }

    /** Closes the dialog this holder shows, if any. */
    public final void dismiss() {
        Dialog dialog = (Dialog) this.payload;
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // The window was already gone with its activity.
                }
            }
            // Cleared even when the dialog had already stopped showing, so the next show builds a
            // fresh one.
            this.payload = null;
        }
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 2:
            case 6:
            case 8: {
                // Kinds 2, 6 and 8 must carry a Fragment. A detached fragment has no activity, and
                // then nothing is closed.
                Activity activity = ((Fragment) this.payload).getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** kinds 2, 6, 8: the back interstitial was shown or failed; either way the screen closes. */
    @Override
    public final void onAdFailed() {
        invoke();
    }

    @Override
    public final void onAdFinished() {
        invoke();
    }

    @Override
    public final Unit invoke(Object ad) {
        if (this.kind == 14) {
            NativeAdFragment fragment = (NativeAdFragment) this.payload;
            // The loading flag is cleared on both outcomes. A failed load stores a null ad.
            fragment.adLoading = false;
            fragment.nativeAd = ad;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onComplete(Task task) {
        // Counts down once per completion, whether the task succeeded or failed.
        if (this.kind == 19) {
            ((CountDownLatch) this.payload).countDown();
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (this.kind == 17) {
            BillingManager billingManager = (BillingManager) this.payload;
            // Response code 0 is BillingResponseCode.OK: the owned purchases can be read.
            if (billingResult.getResponseCode() == 0) {
                // Set only on OK. Any other response code leaves the flag and the purchases
                // untouched.
                billingManager.connectionStarted = true;
                BillingManager.queryPurchases(billingManager);
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A dropped connection only clears the flag; purchases are not read again here.
        if (this.kind == 17) {
            ((BillingManager) this.payload).connectionStarted = false;
        }
    }
}
