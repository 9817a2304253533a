/*
 * Binds the settings tab's root and eleven child views: the premium row with its animation, the
 * language row with flag and label, four link rows, the version text and an ad container. bind
 * resolves the children in field order and throws for the first one absent, so a binding from
 * inflate or bind has no null field. The public constructor skips those checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/fragment_setting.xml: Settings tab (SettingFragment): premium, language, share, feedback, privacy and rate rows, version, native ad slot. */
public final class SettingBinding {
    public final ConstraintLayout root;
    public final LinearLayout premiumRow;
    public final LottieAnimationView premiumAnimation;
    public final LinearLayout languageRow;
    public final ImageView flagImage;
    public final TextView languageText;
    /**
     * These four rows are typed TextView even though their ids begin with ll_. The lookups in bind
     * cast to TextView, so the layout must use TextView or a subclass for them.
     */
    public final TextView shareRow;
    public final TextView feedbackRow;
    public final TextView privacyRow;
    public final TextView rateRow;
    public final TextView versionText;
    public final LinearLayout nativeAdContainer;

    public SettingBinding(ConstraintLayout root, LinearLayout premiumRow, LottieAnimationView premiumAnimation, LinearLayout languageRow, ImageView flagImage, TextView languageText, TextView shareRow, TextView feedbackRow, TextView privacyRow, TextView rateRow, TextView versionText, LinearLayout nativeAdContainer) {
        this.root = root;
        this.premiumRow = premiumRow;
        this.premiumAnimation = premiumAnimation;
        this.languageRow = languageRow;
        this.flagImage = flagImage;
        this.languageText = languageText;
        this.shareRow = shareRow;
        this.feedbackRow = feedbackRow;
        this.privacyRow = privacyRow;
        this.rateRow = rateRow;
        this.versionText = versionText;
        this.nativeAdContainer = nativeAdContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters during inflation. Attaching is a later
     * addView, so attachToParent true needs a non-null parent.
     */
    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static SettingBinding bind(View view) {
        // Ids mix the ll_ and setting_ prefixes and differ from the field names: premiumRow is
        // ll_premium, and premiumAnimation is setting_premium_animation. Keep the lookup and the
        // missing call in step when renaming.
        LinearLayout premiumRow = view.findViewById(R.id.ll_premium);
        if (premiumRow == null) {
            throw missing(view, R.id.ll_premium);
        }
        LottieAnimationView premiumAnimation = view.findViewById(R.id.setting_premium_animation);
        if (premiumAnimation == null) {
            throw missing(view, R.id.setting_premium_animation);
        }
        LinearLayout languageRow = view.findViewById(R.id.ll_language);
        if (languageRow == null) {
            throw missing(view, R.id.ll_language);
        }
        ImageView flagImage = view.findViewById(R.id.setting_flag_image);
        if (flagImage == null) {
            throw missing(view, R.id.setting_flag_image);
        }
        TextView languageText = view.findViewById(R.id.setting_language_text);
        if (languageText == null) {
            throw missing(view, R.id.setting_language_text);
        }
        // A view that exists under this id but is not a TextView throws ClassCastException here,
        // before the null check runs.
        TextView shareRow = view.findViewById(R.id.ll_share);
        if (shareRow == null) {
            throw missing(view, R.id.ll_share);
        }
        TextView feedbackRow = view.findViewById(R.id.ll_feedback);
        if (feedbackRow == null) {
            throw missing(view, R.id.ll_feedback);
        }
        TextView privacyRow = view.findViewById(R.id.ll_privacy);
        if (privacyRow == null) {
            throw missing(view, R.id.ll_privacy);
        }
        TextView rateRow = view.findViewById(R.id.ll_rate);
        if (rateRow == null) {
            throw missing(view, R.id.ll_rate);
        }
        TextView versionText = view.findViewById(R.id.setting_version_text);
        if (versionText == null) {
            throw missing(view, R.id.setting_version_text);
        }
        LinearLayout nativeAdContainer = view.findViewById(R.id.setting_native_ad);
        if (nativeAdContainer == null) {
            throw missing(view, R.id.setting_native_ad);
        }
        // Constructor arguments follow field order. The root must be a ConstraintLayout, or this
        // cast throws.
        return new SettingBinding((ConstraintLayout) view, premiumRow, premiumAnimation, languageRow, flagImage, languageText, shareRow, feedbackRow, privacyRow, rateRow, versionText, nativeAdContainer);
    }

    /**
     * Builds the exception without throwing it, so each branch can end in throw. The message names
     * the id by its full resource name.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
