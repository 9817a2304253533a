package run;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Opens each job the main screen offers, from the app's start, and prints the screens it goes
 * through (a run, not yet a test of the outcome).
 * mvn -B -q test -Dtest=Jobs -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Jobs {

    private static Screens open(int tab, int button) {
        Screens screens = AppStart.toMain();
        if (tab != 0) {
            BottomNavigationView nav = AppStart.find(screens.current.getWindow().getDecorView(), BottomNavigationView.class);
            nav.setSelectedItemId(tab);
            screens.idle(1_000);
        }
        View view = screens.current.findViewById(button);
        if (view == null) {
            throw new AssertionError("no button " + button + " on the main screen");
        }
        view.performClick();
        screens.idle(2_000);
        screens.follow();
        screens.show();
        screens.idle(10_000);
        screens.follow();
        screens.show();
        return screens;
    }

    @Test public void fullScan() { open(0, R.id.fullScanButton); }
    @Test public void fastScan() { open(0, R.id.fastScanButton); }
    @Test public void junkClean() { open(0, R.id.junkCleanButton); }
    @Test public void whatsAppClean() { open(0, R.id.whatsAppCleanButton); }
    @Test public void fileScan() { open(0, R.id.fileScanButton); }
    @Test public void largeApps() { open(0, R.id.telvoLixButton); }
    @Test public void unusedApps() { open(0, R.id.lannoNexButton); }
    @Test public void battery() { open(R.id.core_nav_tools, R.id.batteryButton); }
    @Test public void speedTest() { open(R.id.core_nav_tools, R.id.speedTestButton); }
    @Test public void weather() { open(R.id.core_nav_tools, R.id.weatherButton); }
    @Test public void premium() { open(R.id.core_nav_settings, R.id.ll_premium); }
    @Test public void language() { open(R.id.core_nav_settings, R.id.ll_language); }
    @Test public void feedback() { open(R.id.core_nav_settings, R.id.ll_feedback); }
    @Test public void privacy() { open(R.id.core_nav_settings, R.id.ll_privacy); }
    @Test public void rate() { open(R.id.core_nav_settings, R.id.ll_rate); }
    @Test public void share() { open(R.id.core_nav_settings, R.id.ll_share); }
}
