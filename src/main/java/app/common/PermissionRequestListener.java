/*
 * Handler given an integer choice that opens a settings screen for this app only when the value is
 * 1; any other value does nothing and returns Unit. The constructor taking a WriteSettingsPrompt
 * sets type 0, for write-settings access. The constructor taking a Function1 sets type 1, for
 * all-files or storage access.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings.WriteSettingsPrompt;
import model.PermissionType;

public final class PermissionRequestListener implements Function1 {
    public final int type;
    public final Function callback;
    public final Activity activity;

    public PermissionRequestListener(WriteSettingsPrompt prompt, Activity activity) {
        this.type = 0;
        this.callback = prompt;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // A non-Integer argument throws ClassCastException here.
        int value = (Integer) obj;
        switch (i) {
            case 0:
                if (value == 1) {
                    ((WriteSettingsPrompt) this.callback).invoke();
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    Activity activity = this.activity;
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                }
                break;
            default:
                if (value == 1) {
                    // The all-files access screen exists from API 30; older versions take the
                    // storage-permission branch.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Activity activity2 = this.activity;
                        Intent intent2 = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent2.addFlags(268435456);
                        intent2.addCategory("android.intent.category.DEFAULT");
                        intent2.setData(Uri.parse("package:" + activity2.getPackageName()));
                        try {
                            // The callback gets PROTECTED and the screen starts only if some
                            // activity can handle the intent; otherwise nothing is reported.
                            if (intent2.resolveActivity(activity2.getPackageManager()) != null) {
                                ((Function1) this.callback).invoke(PermissionType.PROTECTED);
                                activity2.startActivity(intent2);
                            }
                        } catch (Exception unused) {
                        }
                    } else {
                        // The rationale result is discarded, and SIMPLE is reported regardless.
                        this.activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                        ((Function1) this.callback).invoke(PermissionType.SIMPLE);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public PermissionRequestListener(Activity activity, Function1 listener) {
        this.type = 1;
        this.activity = activity;
        this.callback = listener;
    }
}
