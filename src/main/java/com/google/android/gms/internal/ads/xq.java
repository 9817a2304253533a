package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * Loading screen shown by AppOpenAdManager before an app-open ad: v is the activity, w the
 * inflated root (its LinearLayout R.id.layout_default is hidden once the ad shows), x the
 * full-screen dialog that holds it.
 */
public final class xq {
    public final Object v;
    public final Object w;
    public final Object x;

    public xq(Activity activity) {
        this.v = activity;
        View root = activity.getLayoutInflater().inflate(R.layout.app_open_loading, null, false);
        this.w = root;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        this.x = dialog;
    }
}
