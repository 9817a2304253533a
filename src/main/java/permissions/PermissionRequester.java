package permissions;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import kotlin.jvm.functions.Function1;

/**
 * Explains a permission before the system screen is opened. The callback gets 1 when the user
 * agrees and 0 when they decline (storageVariant: storage access; otherwise usage access).
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void showPermissionDialog(Activity activity, boolean storageVariant, Function1 callback) {
        // A dialog on a finishing or destroyed activity would fail to attach its window, so
        // nothing is shown and the callback never runs.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The dialog is cancelable, so dismissing it by back or an outside tap calls neither
        // button and the callback gets no answer.
        new AlertDialog.Builder(activity)
                .setTitle(storageVariant ? R.string.core_storage_permission_title : R.string.core_usage_permission_title)
                .setMessage(storageVariant ? R.string.core_storage_permission_message : R.string.core_usage_permission_message)
                .setPositiveButton(R.string.core_allow, (dialog, which) -> callback.invoke(1))
                .setNegativeButton(R.string.core_not_now, (dialog, which) -> callback.invoke(0))
                .setCancelable(true)
                .show();
    }
}
