/*
 * Builds the settings screen. It shows a native ad, the saved language name with its flag, the
 * version text and premium artwork that depends on text direction. The fragment is the click
 * listener for six rows, and onClick picks the action by comparing the tapped view's ID. The
 * premium and language screens open through result launchers registered at construction. The
 * feedback, privacy and share actions start activities directly. The rating row inflates a dialog
 * layout, checks that each needed child view exists, and shows it in a bottom sheet.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.extra_fragments;

import ads.AdState;

import app.core.BaseFragment;
import base.ResultCallback;

import app.common.DialogButtonListener;
import app.common.LanguageList;
import app.common.RateClickHandler;
import app.common.UiUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.SettingBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.language.LanguageSelectionModel;

import rating.MediaItemBinding;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FeedbackActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PrivacyPolicyActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SettingFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned from outside this class; onCreateView and onViewCreated throw an
     * uninitialized-property exception if it is still null when they run.
     */
    public SettingBinding binding;
    /**
     * Supplies the language entries searched for the one whose name matches the saved preference;
     * it must be set before onViewCreated or that method throws.
     */
    public LanguageList listProvider;
    public final ActivityResultLauncher<Intent> premiumLauncher;
    public final ActivityResultLauncher<Intent> languageLauncher;

    /**
     * Both launchers are registered while the fragment is being constructed, because AndroidX
     * accepts registerForActivityResult only before the fragment reaches the created state. Each
     * gets its own ResultCallback, told apart by the integer argument: 0 for the premium launcher
     * and 1 for the language launcher.
     */
    public SettingFragment() {
        ActivityResultContracts.StartActivityForResult premiumContract = new ActivityResultContracts.StartActivityForResult();
        this.premiumLauncher = registerForActivityResult(premiumContract, new ResultCallback(this, 0));
        ActivityResultContracts.StartActivityForResult languageContract = new ActivityResultContracts.StartActivityForResult();
        this.languageLauncher = registerForActivityResult(languageContract, new ResultCallback(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, android.os.Bundle savedInstanceState) {
        SettingBinding settingBinding = this.binding;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = settingBinding.root;
        return root;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // The ad flag is read once and passed with a lookup key and the container that receives
        // the ad.
        boolean isNativeEnabled = AdState.isNativeEnabled;
        SettingBinding settingBinding = this.binding;
        Object selectedLanguage = null;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Load the native ad
        loadNativeAd("KEY_FOR_SETTINGS_NATIVE", isNativeEnabled, settingBinding.nativeAdContainer);

        SettingBinding settingBinding2 = this.binding;
        if (settingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Falls back to English when no name has been saved; the same preference lookup is
        // repeated for each entry in the loop below.
        String name = String.valueOf(((SharedPreferences) getAppPreferences().preferences).getString("localeLanguageName", "English"));
        settingBinding2.languageText.setText(name);
        LanguageList languageList = this.listProvider;
        if (languageList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listProvider");
            throw null;
        }
        // Stops at the first entry whose langName equals the saved name; with no match
        // selectedLanguage stays null and the flag image keeps whatever the layout set.
        for (Object item : languageList.getLanguages()) {
            if (((LanguageSelectionModel) item).langName
                    .equals(String.valueOf(((SharedPreferences) getAppPreferences().preferences).getString("localeLanguageName", "English")))) {
                selectedLanguage = item;
                break;
            }
        }
        LanguageSelectionModel languageSelectionModel = (LanguageSelectionModel) selectedLanguage;
        if (languageSelectionModel != null) {
            settingBinding2.flagImage.setImageResource(languageSelectionModel.flagImage);
        }
        View premiumRow = settingBinding2.premiumRow;

        // All six rows share this fragment as their listener, so adding a row means adding both a
        // registration here and an ID branch in onClick.
        premiumRow.setOnClickListener(this);
        settingBinding2.languageRow.setOnClickListener(this);
        settingBinding2.shareRow.setOnClickListener(this);

        settingBinding2.feedbackRow.setOnClickListener(this);
        settingBinding2.privacyRow.setOnClickListener(this);
        settingBinding2.rateRow.setOnClickListener(this);

        settingBinding2.versionText.setText("1.1.2");
        // Locale.getDefault() reflects the device language when the view is created; the language
        // codes ar, ur and iw (the code Java reports for Hebrew) take the else branch, and every
        // other language takes the first.
        boolean isArabic = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ar");
        LottieAnimationView premiumAnimation = settingBinding2.premiumAnimation;
        // Right-to-left languages get mirrored premium artwork
        if (!isArabic && !Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ur") && !Intrinsics.areEqual(Locale.getDefault().getLanguage(), "iw")) {
            premiumAnimation.setAnimation(2131951618);
            premiumRow.setBackgroundResource(2131231182);
        } else {
            premiumRow.setBackgroundResource(2131231183);
            premiumAnimation.setAnimation(2131951619);
        }
    }

    @Override
    public final void onClick(View view) {
        View decorView = null;
        // A null view yields a null ID, so no branch matches and the tap does nothing.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == 2131362533) {
            // Premium opens only when connected; otherwise a toast with a string resource is shown
            // and nothing is launched.
            if (getInternetController().isConnected()) {
                Activity hostActivity = getHostActivity();
                Intent intent = new Intent(hostActivity, PremiumActivity.class);
                // Launched through the registered launcher so the returned result goes to the
                // callback registered with selector 0.
                this.premiumLauncher.launch(intent);
            } else {
                Activity hostActivity = getHostActivity();
                String string = getString(2132017246);
                UiUtils.showToast(hostActivity, string);
            }
        } else if (viewId != null && viewId.intValue() == 2131362332) {
            // Same pattern for language; its result goes to the callback registered with selector
            // 1.
            ActivityResultLauncher<Intent> activityResultLauncher = this.languageLauncher;
            Activity hostActivity = getHostActivity();
            Intent intent = new Intent(hostActivity, LanguageActivity.class);
            activityResultLauncher.launch(intent);
        } else if (viewId != null && viewId.intValue() == 2131362058) {
            Context context = getHostActivity();
            try {
                // The package name is appended to the store address so the shared text points at
                // this app's own listing; the subject comes from a string resource.
                String packageName = context.getPackageName();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(2132017202));
                intent.putExtra(Intent.EXTRA_TEXT, "Wow, amazing! This app cleaned my phone of junk files and malware.\nIt's free to download, check out the App at:\nhttps://play.google.com/store/apps/details?id=" + packageName);
                intent.setType("text/plain");
                context.startActivity(intent);
            } catch (Exception unused) {
                // Sharing is best effort; failures are ignored
            }
        } else if (viewId != null && viewId.intValue() == 2131362051) {
            Activity hostActivity = getHostActivity();
            Intent intent = new Intent(hostActivity, FeedbackActivity.class);
            // Feedback and privacy use plain starts, so neither returns a result to this fragment.
            startActivity(intent);
        } else if (viewId != null && viewId.intValue() == 2131362055) {
            UiUtils.openActivity(getHostActivity(), PrivacyPolicyActivity.class);
        } else if (viewId != null && viewId.intValue() == 2131362056) {
            // Reuses the inflater cached in the inherited field, creating and storing one through
            // onGetLayoutInflater only while it is still null.
            LayoutInflater layoutInflater = this.layoutInflater;
            if (layoutInflater == null) {
                layoutInflater = onGetLayoutInflater(null);
                this.layoutInflater = layoutInflater;
            }
            // Rating dialog, bound by hand from its layout
            View viewInflate = layoutInflater.inflate(2131558586, null, false);
            // missingId is set to each ID before that view is looked up, so when a lookup returns
            // null the nested checks fall through with missingId naming the absent view. For
            // example, if the close button is found but the next layout is not, missingId holds
            // that second ID when the exception is built.
            int missingId = 2131362072;
            ShapeableImageView closeButton = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, 2131362072);
            if (closeButton != null) {
                missingId = 2131362078;
                if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362078) != null) {
                    missingId = 2131362086;
                    TextView sendButton = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362086);
                    if (sendButton != null) {
                        missingId = 2131362274;
                        if ((ShapeableImageView) ViewBindings.findChildViewById(viewInflate, 2131362274) != null) {
                            missingId = 2131362555;
                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362555);
                            if (titleText != null) {
                                missingId = 2131362556;
                                AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(viewInflate, 2131362556);
                                if (ratingBar != null) {
                                    missingId = 2131362731;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362731) != null) {
                                        missingId = 2131362735;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362735) != null) {
                                            ConstraintLayout dialogRoot = (ConstraintLayout) viewInflate;
                                            // Eight child views are checked, but only the root,
                                            // close button, send button, title and rating bar go
                                            // into the binding; the other three are checked for
                                            // presence only.
                                            MediaItemBinding mediaItemBinding = new MediaItemBinding(dialogRoot, closeButton, sendButton, titleText, ratingBar);
                                            BottomSheetDialog appDialog = new BottomSheetDialog(getHostActivity());
                                            appDialog.setContentView(dialogRoot);
                                            Window window = appDialog.getWindow();
                                            if (window != null) {
                                                // A transparent window background and a size of -2
                                                // by -2 (WRAP_CONTENT) mean the window adds no
                                                // visible background of its own and sizes to its
                                                // content.
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                            }
                                            Window window2 = appDialog.getWindow();
                                            if (window2 != null) {
                                                window2.setLayout(-2, -2);
                                            }
                                            appDialog.show();
                                            // The decor view is fetched and made transparent after
                                            // show(); each getWindow() result is null-checked, so
                                            // a dialog without a window is still shown.
                                            Window window3 = appDialog.getWindow();
                                            if (window3 != null) {
                                                decorView = window3.getDecorView();
                                            }
                                            if (decorView != null) {
                                                decorView.setBackgroundResource(android.R.color.transparent);
                                            }
                                            // The send handler receives the binding, the dialog
                                            // and this fragment, and the close handler receives
                                            // only the dialog; each takes an integer selector as
                                            // its last argument.
                                            sendButton.setOnClickListener(new RateClickHandler(mediaItemBinding, appDialog, this, 2));
                                            closeButton.setOnClickListener(new DialogButtonListener(appDialog, 1));
                                            // Returning here means the exception below is reached
                                            // only when one of the eight views is missing.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the stored ID into its full resource name for the message, and
            // the NullPointerException propagates out of onClick.
            String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId));
            throw new NullPointerException(strConcat);
        }
    }
}
