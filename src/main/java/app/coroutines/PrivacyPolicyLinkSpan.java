/*
 * A clickable text span on the first privacy screen that opens PrivacyPolicyActivity when tapped.
 * Both branches first check that the tapped view is not null. Kind 0 goes through the UiUtils
 * helper, while other kinds build the intent themselves so they can attach data before starting
 * it.
 */
package app.coroutines;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FirstPrivacyActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PrivacyPolicyActivity;

import app.common.UiUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 opens the policy screen plainly. Any other kind adds the forLorleBex extra.
 */
public final class PrivacyPolicyLinkSpan extends ClickableSpan {
    public final FirstPrivacyActivity activity;
    public final int kind;

    public PrivacyPolicyLinkSpan(FirstPrivacyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Throws at once if the span is clicked with a null widget, matching the Kotlin
                // non-null parameter contract.
                Intrinsics.checkNotNullParameter(view, "widget");
                UiUtils.openActivity(this.activity, PrivacyPolicyActivity.class);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                FirstPrivacyActivity privacyActivity = this.activity;
                // The intent's context comes from getHostActivity, while the start call goes
                // through the activity itself.
                Intent intent = new Intent(privacyActivity.getHostActivity(), (Class<?>) PrivacyPolicyActivity.class);
                intent.putExtra("forLorleBex", true);
                privacyActivity.startActivity(intent);
                return;
        }
    }
}
