/*
 * Serves the main activity twice: as an activity-result callback that hides the overlay after a
 * successful result when the setting is on, and as the bottom-navigation listener that maps the
 * selected menu item to a view-pager page.
 */
package app.coroutines;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import app.common.UiUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;

public final class MainActivityResultListener implements NavigationBarView.OnItemSelectedListener, ActivityResultCallback<ActivityResult> {

    public final MainActivity activity;

    public MainActivityResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult = obj;
        int i = MainActivity.DEFAULT_VALUE;
        // -1 is Activity.RESULT_OK; a canceled or any other result leaves the overlay as it is.
        if (activityResult.getResultCode() == -1) {
            MainActivity mainActivity = this.activity;
            if (mainActivity.getAppPreferences().isSettingOn()) {
                UiUtils.setGoneIf(mainActivity.getBinding().overlay, true);
            }
        }
    }

    /** Bottom navigation: home, tools and settings select pager pages 0, 1 and 2. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        int page = id == R.id.core_nav_tools ? 1 : id == R.id.core_nav_settings ? 2 : 0;
        // Skips setCurrentItem when the page is already current; the jump is made without smooth
        // scrolling, and returning true keeps the tapped item shown as selected.
        if (this.activity.getBinding().viewPager.getCurrentItem() != page) {
            this.activity.getBinding().viewPager.setCurrentItem(page, false);
        }
        return true;
    }
}
