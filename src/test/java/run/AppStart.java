package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FirstPrivacyActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start command (README): runs the launcher under Robolectric, goes through the first-run
 * screens to the main screen and prints what each screen shows.
 * mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** From the start to the main screen with the given tab of its bottom navigation chosen. */
    public static Screens toTab(int tab) {
        Screens screens = toMain();
        // This searches the whole window for the first BottomNavigationView.
        find(screens.current.getWindow().getDecorView(), BottomNavigationView.class).setSelectedItemId(tab);
        // A second of idle lets the chosen tab's screen settle.
        screens.idle(1_000);
        return screens;
    }

    /** Starts the app and goes through the first-run screens; returns with the main screen current. */
    public static Screens toMain() {
        Application app = RuntimeEnvironment.getApplication();
        // The host's system WebView, which the splash screen looks for before it goes on; like any
        // installed app it has an APK file.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.applicationInfo = new ApplicationInfo();
        webView.applicationInfo.packageName = webView.packageName;
        // A real 64 KB file, so the APK path points to something that exists and is not empty.
        File apk = new File(app.getCacheDir(), "webview.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[64 * 1024]);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        webView.applicationInfo.sourceDir = apk.getPath();
        webView.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(webView);
        // The person using the app has allowed access to all files (the scans ask for it first).
        ShadowEnvironment.addExternalDir("storage");
        int uid = android.os.Process.myUid();
        // The app-op grant is set per uid and package, so the uid must map to this package.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        // All-files access is allowed, so the scans start without asking for it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Screens screens = new Screens();
        screens.launch(SplashActivity.class, new Intent());
        screens.show();
        // Simulated time. Null means no next screen was started.
        if (screens.waitForNext(20_000) == null) {
            throw new AssertionError("the splash screen never moved on");
        }
        screens.show();
        // The language and privacy screens come only on a first run, so each is handled only if
        // shown.
        if (screens.current instanceof LanguageActivity) {
            RecyclerView list = find(screens.current.getWindow().getDecorView(), RecyclerView.class);
            // The first language in the list is picked before Done.
            list.getChildAt(0).performClick();
            screens.idle(500);
            screens.click(R.id.language_done);
            screens.waitForNext(5_000);
            screens.show();
        }
        if (screens.current instanceof FirstPrivacyActivity) {
            // The box is checked before Accept.
            screens.click(R.id.first_privacy_check);
            screens.click(R.id.first_privacy_accept);
            screens.waitForNext(5_000);
            screens.show();
        }
        return screens;
    }

    /**
     * Depth-first search in child order. The first match wins, and the result is null when none
     * matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void start() {
        Screens screens = toMain();
        BottomNavigationView nav = find(screens.current.getWindow().getDecorView(), BottomNavigationView.class);
        // Home comes last, so the main screen is current for the back press.
        for (int tab : new int[] {R.id.core_nav_tools, R.id.core_nav_settings, R.id.core_nav_home}) {
            nav.setSelectedItemId(tab);
            screens.idle(1_000);
            screens.show();
        }
        // Back on the main screen asks before leaving.
        ((ComponentActivity) screens.current).getOnBackPressedDispatcher().onBackPressed();
        screens.idle(1_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing or closed dialog is printed, not treated as a failure.
        System.out.println("== back: " + (dialog != null && dialog.isShowing()
                ? "dialog ==\n" + Screens.text(dialog.getWindow().getDecorView()) : "no dialog =="));
        // A second start goes straight to the main screen.
        Screens again = new Screens();
        // The app state is kept from the first start, so the first-run screens are skipped.
        again.launch(SplashActivity.class, new Intent());
        again.show();
        again.waitForNext(20_000);
        again.show();
    }
}
