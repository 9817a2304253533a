/*
 * Handles popup menu clicks on the splash screen, acting only on the item whose id matches the
 * consent entry. For that item it asks the activity's consent manager to show the privacy options
 * form over the second stored activity. The return value tells the menu whether the click was
 * consumed, so any other item is left unhandled.
 */
package app.coroutines;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import consent.ConsentFormListener;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SplashActivity activity;
    public final SplashActivity consentActivity;

    public ConsentMenuItemListener(SplashActivity activity, SplashActivity consentActivity) {
        this.activity = activity;
        this.consentActivity = consentActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = false;
        int defaultIndex = SplashActivity.DEFAULT_INDEX;
        if (menuItem.getItemId() == R.id.menu_item_consent) {
            this.activity.getConsentManager();
            SplashActivity host = this.consentActivity;
            // Built with the host activity and mode 1 before the null check, so it is ready to
            // pass along with the form request.
            ConsentFormListener dismissListener = new ConsentFormListener(host, 1);
            Intrinsics.checkNotNullParameter(host, "activity");
            // Shows the privacy options form (UMP); the dismiss listener hears when it closes.
            this.activity.getConsentManager().showPrivacyOptionsForm(host, dismissListener);
            // True tells PopupMenu the click was consumed; any other item id keeps the initial
            // false.
            handled = true;
        }
        return handled;
    }
}
