/*
 * Click listener for dialogs whose behaviour depends on type. Type 0 runs an optional callback,
 * dismisses the dialog and clears a TaggedHolder's payload. Type 1 sends 1 to a listener, then
 * closes the dialog if that is still possible. Any other type reads the star rating from a
 * MediaItemBinding and either shows a feedback state or opens the Play Store page for this app.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.extra_fragments.SettingFragment;

import ads.core.TaggedHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import rating.MediaItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import rating.ShowRatingThanks;

public final class RateClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Dialog dialog;
    public final Object second;

    /**
     * Always type 1: first holds the listener and second the activity.
     */
    public RateClickHandler(Function1 function1, Activity activity, Dialog dialog) {
        this.type = 1;
        this.first = function1;
        this.second = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function0 callback = (Function0) this.first;
                if (callback != null) {
                    callback.invoke();
                }
                this.dialog.dismiss();
                ((TaggedHolder) this.second).payload = null;
                break;
            case 1:
                Function1 listener = (Function1) this.first;
                Activity activity = (Activity) this.second;
                Dialog dialog = this.dialog;
                // The listener runs before any dismiss check, so it fires even if the activity is
                // already finishing. 1 is the value PermissionRequestListener.invoke acts on.
                listener.invoke(1);
                try {
                    // Dismisses only while the activity is alive and the dialog is showing; any
                    // exception from dismiss is swallowed.
                    if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception unused) {
                }
                break;
            default:
                MediaItemBinding mediaItemBinding = (MediaItemBinding) this.first;
                RatingBar ratingBar = (AppCompatRatingBar) mediaItemBinding.ratingBar;
                // A zero rating does nothing, and the dialog stays open with no feedback.
                if (ratingBar.getRating() != 0.0f) {
                    float rating = ratingBar.getRating();
                    Dialog appDialog = this.dialog;
                    SettingFragment settingFragment = (SettingFragment) this.second;
                    // Low ratings show a thank-you note instead of opening the store page
                    if (rating <= 3.0f) {
                        UiUtils.setVisibleIf((AppCompatTextView) mediaItemBinding.feedbackText, true);
                        ((TextView) mediaItemBinding.submitButton).setEnabled(false);
                        // The coroutine is tied to the fragment's view lifecycle, so it is
                        // cancelled when the view is destroyed; getViewLifecycleOwner throws if
                        // there is no view.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowRatingThanks(appDialog, null));
                        break;
                    } else {
                        appDialog.dismiss();
                        // The dialog closes first. The store page opens only if some activity
                        // resolves the intent, and a failure to start it is swallowed.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + settingFragment.requireContext().getPackageName()));
                        try {
                            if (intent.resolveActivity(settingFragment.requireContext().getPackageManager()) != null) {
                                settingFragment.startActivity(intent);
                            }
                            break;
                        } catch (Exception unused2) {
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * General form: the meanings of first, dialog and second depend on type, as onClick reads
     * them.
     */
    public RateClickHandler(Object obj, Dialog dialog, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.dialog = dialog;
        this.second = obj2;
    }
}
