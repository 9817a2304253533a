package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The large-apps job driven from the start as a person would: apps installed through Robolectric's
 * package manager with APK files of chosen sizes (sparse files), the scan tab's Large apps entry,
 * the result list, the uninstall button and the system uninstaller's answer.
 */
public final class LargeApps {
    /** The scan's limit: an APK of 50 × 1024 × 1000 bytes or more counts as large. */
    public static final long LIMIT = 50L * 1024 * 1000;

    private LargeApps() {
    }

    /** Installs an app (flags 0: a user app) with its icon and an APK file of the given size. */
    public static void install(String packageName, String label, long apkBytes, int flags) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        // Where the system keeps installed APKs (outside the app's cache, which the main screen empties).
        File apk = new File(app.getDataDir().getParentFile(), "app/" + packageName + "/base.apk");
        // This makes the app/<package> folder for the APK. The result is not checked, so a failure
        // shows up as the IOException below.
        apk.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            // setLength fixes the file's length without writing its bytes. An 80 000 000-byte APK
            // costs no writing time.
            file.setLength(apkBytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Both fields name the same file, so a size read through either one gives apkBytes.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        // The alpha bits 0xff000000 make the colour opaque. The rest comes from the package name's
        // hash, so each app gets its own fixed colour.
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(0xff000000 | packageName.hashCode()));
    }

    /** Two user apps at and above the limit, two below it, and a large system app. */
    public static void installSample() {
        // LIMIT is 51 200 000. Maps sits exactly at it and counts as large; Notes at LIMIT - 1
        // does not, which checks both sides of the boundary.
        install("com.example.video", "Video Editor", 80_000_000L, 0);
        install("com.example.maps", "Offline Maps", LIMIT, 0);
        install("com.example.notes", "Notes", LIMIT - 1, 0);
        install("com.example.calc", "Calculator", 2_000_000L, 0);
        // This one is above the limit but flagged FLAG_SYSTEM, unlike the user apps with flags 0.
        install("com.example.system", "System Store", 90_000_000L, ApplicationInfo.FLAG_SYSTEM);
    }

    /** From the start through the scan tab's Large apps entry to the result screen. */
    public static Screens toResults() {
        Screens screens = AppStart.toMain();
        // The button starts TelvoLixActivity, and follow builds it and makes it the current
        // screen.
        screens.click(R.id.telvoLixButton);
        screens.follow();
        screens.show();
        TelvoLixActivity activity = (TelvoLixActivity) screens.current;
        // Polls for up to 120 × 500 ms = 60 s of looper time until the scan reaches the result
        // fragment. After that it goes on, and the caller sees whatever destination is showing.
        for (int t = 0; t < 120 && activity.getNavController().getCurrentDestination().getId() != R.id.telvoLixResultFragment; t++) {
            screens.idle(500);
        }
        screens.show();
        return screens;
    }

    /** The rows of the result list, each as "name size". */
    public static List<String> rows(Screens screens) {
        RecyclerView list = screens.current.findViewById(R.id.telvoLixAppList);
        List<String> rows = new ArrayList<>();
        // Only the children the RecyclerView has laid out are read, so rows outside the visible
        // area are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Name and size come on separate lines, and are joined here with a space as "name
            // size".
            rows.add(Screens.text(list.getChildAt(i)).replace('\n', ' '));
        }
        return rows;
    }

    /** Taps the row of the app with this label. */
    public static void tapRow(Screens screens, String label) {
        RecyclerView list = screens.current.findViewById(R.id.telvoLixAppList);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching the label plus a newline keeps "Notes" from matching a row that only starts
            // with "Notes".
            if (Screens.text(list.getChildAt(i)).startsWith(label + "\n")) {
                list.getChildAt(i).performClick();
                screens.idle(500);
                return;
            }
        }
        throw new AssertionError("no row for " + label + " in " + rows(screens));
    }

    /** True when the uninstall button is there to tap. */
    public static boolean uninstallShown(Screens screens) {
        View button = screens.current.findViewById(R.id.telvoLixUninstall);
        // isShown needs the button and all its ancestors visible. A visible but disabled button
        // does not count.
        return button.isShown() && button.isEnabled();
    }

    /** Taps Uninstall and returns the intent the app sent for it (null if none). */
    public static Intent tapUninstall(Screens screens) {
        if (!uninstallShown(screens)) {
            throw new AssertionError("no uninstall button to tap");
        }
        screens.click(R.id.telvoLixUninstall);
        // The intent is returned even when it names no component, such as the delete request to
        // the system. follow only builds activities of a named class.
        return screens.follow();
    }

    /**
     * The system uninstaller answering the delete intent: its window covers the screen, it removes
     * the package when the person confirms, and it returns its result to the app.
     */
    public static void systemUninstaller(Screens screens, Intent delete, boolean confirm) {
        ActivityController<?> controller = screens.controller();
        // The app is paused first, as while another window covers it. The result is delivered
        // while it is paused, and only then is it resumed.
        controller.pause();
        if (confirm) {
            // The package name is taken as the scheme-specific part of the intent's data URI.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(delete.getData().getSchemeSpecificPart());
        }
        shadowOf(screens.current).receiveResult(delete, confirm ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        controller.resume();
        // Gives the app 2 s after resuming to act on the result.
        screens.idle(2_000);
    }
}
