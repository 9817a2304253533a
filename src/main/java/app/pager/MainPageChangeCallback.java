package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;

/**
 * Page listener of the main screen's pager (kind 2 over MainActivity): keeps the bottom
 * navigation on the shown tab (0 home, 1 tools, 2 settings).
 */
public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public MainPageChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // Only kind 2 acts, and it needs a MainActivity target.
        if (this.kind != 2) {
            return;
        }
        BottomNavigationView navigation = ((MainActivity) this.target).binding.bottomNavigation;
        // Every position other than 1 or 2 selects home, e.g. 0.
        int itemId = position == 1 ? R.id.core_nav_tools : position == 2 ? R.id.core_nav_settings : R.id.core_nav_home;
        // Setting only on a change avoids re-running the navigation's selection listener when it
        // already shows this tab.
        if (navigation.getSelectedItemId() != itemId) {
            navigation.setSelectedItemId(itemId);
        }
    }
}
