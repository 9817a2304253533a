/*
 * Static helpers for dialog creation, visibility toggles, gradient and span styling, file sizing
 * and deletion, duration formatting, toasts and activity launching, plus two process-wide flags.
 * The visibility helpers change a view only when its current state differs. The file helpers turn
 * missing files and errors into 0 or a no-op.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import app.speedtest.coroutines.DefaultValueFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class UiUtils {
    /**
     * Created on first getValue through DefaultValueFactory(9); this class never reads it.
     */
    public static final Lazy lazyTracker$delegate = LazyKt.lazy(new DefaultValueFactory(9));
    /**
     * Starts true; MediaScanListener reads it.
     */
    public static boolean isEnabled = true;

    public static final Dialog createFullWidthDialog(LinearLayout linearLayout, Activity activity) {
        Intrinsics.checkNotNullParameter(linearLayout, "view");
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // 95% of the screen width, truncated: 1080 px gives 1026.
        int dialogWidth = (int) ((displayMetrics.widthPixels * 0.95d));
        Dialog dialog = new Dialog(activity);
        // Feature 1 must be requested before setContentView, because Android rejects window
        // features once content is set.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window lets the layout's own background and corners show, and the
            // height wraps content (-2). With no window, the content view is never set.
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(linearLayout);
            window.setLayout(dialogWidth, -2);
        }
        return dialog;
    }

    public static final void deleteFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        if (file.exists()) {
            // The delete() result is ignored, and a non-empty folder is left in place.
            file.delete();
        }
    }

    public static final String formatDuration(long ms) {
        // Example: 3,725,000 ms is 3725 s, giving "1h 2m 5s"; 65,000 gives "1m 5s"; 999 gives
        // "0s". Once hours are shown, zero minutes and seconds still print: 3,600,000 gives "1h 0m
        // 0s".
        int seconds = (int) (ms / 1000);
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return hours + "h " + minutes + "m " + secs + "s";
        }
        if (minutes > 0) {
            return minutes + "m " + secs + "s";
        }
        return secs + "s";
    }

    public static final long currentTimeMillis() {
        // Returns epoch milliseconds; the calendar's time zone does not affect the value.
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    /** Shows the view when visible is true (= setVisibleIf). */
    public static final void setVisible(View view, boolean visible) {
        setVisibleIf(view, visible);
    }

    /**
     * Takes the view away (GONE) while disabled is true and shows it otherwise (= setGoneIf): the
     * large-apps uninstall button is gone until an app is selected, as the selection count shows it.
     */
    public static final void setDisabled(View view, boolean disabled) {
        setGoneIf(view, disabled);
    }

    public static final void setGoneIf(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Inverse of setVisibleIf: true makes the view GONE (8) and false makes it VISIBLE (0), so
        // an INVISIBLE view becomes VISIBLE.
        if (z) {
            if (view.getVisibility() != 8) {
                view.setVisibility(8);
                return;
            }
            return;
        }
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }
    }

    public static void setInvisible(View view) {
        // INVISIBLE (4) hides the view but keeps its layout space, unlike GONE.
        if (view.getVisibility() != 4) {
            view.setVisibility(4);
        }
    }

    public static final void setVisibleIf(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (z) {
            if (view.getVisibility() != 0) {
                view.setVisibility(0);
                return;
            }
            return;
        }
        if (view.getVisibility() != 8) {
            view.setVisibility(8);
        }
    }

    public static final void applyGradientText(TextView textView, int i, int i2) {
        // Vertical gradient from colour i at the top to i2 at one text-size height; CLAMP paints
        // anything lower, such as later lines, in i2.
        Shader gradient = new LinearGradient(0.0f, 0.0f, 0.0f, textView.getTextSize(), new int[]{i, i2}, (float[]) null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
    }

    /**
     * Size in bytes of a junk entry: a file's length, or for a folder the sum over the files under
     * it, so an empty folder counts 0 (not the folder's own block). Unreadable entries count 0.
     */
    public static final long getFileSize(File file) {
        if (file.isDirectory()) {
            long sum = 0L;
            // Recurses once per nesting level. Example: a folder holding a 100-byte file and a
            // subfolder with a 50-byte file gives 150.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    sum += getFileSize(child);
                }
            }
            return sum;
        }
        return fileSize(file);
    }

    /** Set once the junk clean screen has shown its finished state; it then shows that state again. */
    private static volatile boolean retainScan;

    /**
     * Because the field is volatile, a write from one thread is visible to readers on other
     * threads.
     */
    public static final boolean isRetainScan() {
        return retainScan;
    }

    public static final void setRetainScan(boolean retain) {
        retainScan = retain;
    }

    public static final long fileSize(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        try {
            // A missing file or any exception gives 0. For a folder this is length() of the entry
            // itself, not the sum that getFileSize computes.
            if (file.exists()) {
                return file.length();
            }
            return 0L;
        } catch (Exception unused) {
            return 0L;
        }
    }

    public static final void removeItemAt(int i, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // Out-of-range indexes are ignored: with 3 items, index 3 or -1 leaves the list unchanged.
        if (i < 0 || i >= arrayList.size()) {
            return;
        }
        try {
            arrayList.remove(i);
        } catch (Exception unused) {
        }
    }

    public static final void applyGradientBackground(Context context, ConstraintLayout constraintLayout, int i, int i2) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(constraintLayout, "view");
        // Top-to-bottom gradient from i to i2, with corners rounded by a dimension resource taken
        // as whole pixels.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{i, i2});
        gradientDrawable.setCornerRadius(context.getResources().getDimensionPixelOffset(2131165184));
        constraintLayout.setBackground(gradientDrawable);
    }

    public static final void setTitleAndSubtitle(TextView textView, String str, String str2) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(str, "mainText");
        SpannableString spannableString = new SpannableString(str + " ");
        // The main text plus a trailing space is bold, and str2 follows at 70% size in normal
        // style. So ("Junk", "2 MB") shows "Junk 2 MB" with "Junk " in bold.
        spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 33);
        SpannableString spannableString2 = new SpannableString(str2);
        spannableString2.setSpan(new RelativeSizeSpan(0.7f), 0, spannableString2.length(), 33);
        spannableString2.setSpan(new StyleSpan(0), 0, spannableString2.length(), 33);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);
        spannableStringBuilder.append((CharSequence) spannableString2);
        textView.setText(spannableStringBuilder);
    }

    public static void showToast(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            // Both branches show a short toast. Exceptions, such as from calling on a thread
            // without a Looper, are swallowed.
            if (Build.VERSION.SDK_INT == 25) {
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, str, 0).show();
            }
        } catch (Exception unused) {
        }
    }

    public static final void openActivity(Context context, Class<?> cls) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Explicit intent with no flags or extras.
        context.startActivity(new Intent(context, cls));
    }
}
