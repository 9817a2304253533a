package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LannoNexActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * The unused-apps job from the start (Jobs#unusedApps), on a host with apps whose last use is kept
 * in the system's usage stats: usage access is refused first (the app asks for the settings page),
 * then granted; the scan's list is read, one app is chosen and uninstalled through the system
 * uninstaller, and the resolved screen is read.
 */
public final class UnusedApps {
    /**
     * One day in milliseconds: 86,400,000.
     */
    public static final long DAY = 24L * 60 * 60 * 1000;
    private static File apks;

    /** Installs an app whose APK has the given size; its last use lies the given days back (never used when negative). */
    public static void install(String label, String packageName, int apkBytes, double daysSinceUse, boolean system) {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // The folder is created once and shared by every app installed afterwards.
            if (apks == null) {
                apks = Files.createTempDirectory("host-apps").toFile();
            }
            File apk = new File(apks, packageName + ".apk");
            try (RandomAccessFile out = new RandomAccessFile(apk, "rw")) {
                // setLength gives the file exactly apkBytes bytes, which is the size the list
                // shows; for example, 12_000_000 shows as "12.00 MB".
                out.setLength(apkBytes);
            }
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.nonLocalizedLabel = label;
            // System apps are flagged here, so the scan can tell them from user apps.
            info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
            info.applicationInfo.sourceDir = apk.getPath();
            info.applicationInfo.publicSourceDir = apk.getPath();
            shadowOf(app.getPackageManager()).installPackage(info);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // A negative day count records no usage at all, so the app counts as never used.
        if (daysSinceUse >= 0) {
            // For example, 6.5 days puts the last use 561,600,000 ms before now.
            used(packageName, UsageStatsManager.INTERVAL_DAILY, System.currentTimeMillis() - (long) (daysSinceUse * DAY));
        }
    }

    /** The system's usage stats record a use of the package at the given time, in buckets of the given interval. */
    public static void used(String packageName, int interval, long time) {
        // The bucket starts half a day (43,200,000 ms) before the last use and ends at it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class)).addUsageStats(interval,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(time - DAY / 2).setLastTimeStamp(time).setLastTimeUsed(time).build());
    }

    public static void usageAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // The usage-stats app op is set for this app's own uid and package, which is what the app
        // checks.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Taps unused apps on the main screen without usage access, allows in the app's dialog, grants
     * access on the settings page it asked for and comes back. Returns the settings request.
     */
    public static Intent openAfterGrantingAccess(Screens screens, boolean print) {
        // Access is refused first so that the app shows its dialog and asks for the settings page.
        usageAccess(AppOpsManager.MODE_IGNORED);
        screens.click(R.id.lannoNexButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (print) {
            System.out.println("== without usage access: dialog ==\n" + Screens.text(dialog.getWindow().getDecorView()));
        }
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        screens.idle(500);
        Intent settings = screens.follow();
        // Access is granted while the settings page is in front; the pause and resume then bring
        // the app back to see it.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        screens.pauseAndResume();
        screens.follow();
        return settings;
    }

    /** Waits (the scan looks at each app in turn on a worker thread, in real time) for the result list. */
    public static RecyclerView results(Screens screens) {
        // Polls up to 600 × 100 ms (60 s); if the list never appears, the caller gets null.
        for (int t = 0; t < 600 && screens.current.findViewById(R.id.lannoNexAppList) == null; t++) {
            screens.idle(100);
        }
        // Extra time for the rows to be bound after the list appears.
        screens.idle(1_000);
        return screens.current.findViewById(R.id.lannoNexAppList);
    }

    /** Taps the row of the given app in the result list. */
    public static void choose(Screens screens, RecyclerView list, String label) {
        // Only rows that are currently laid out are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching the label plus a newline keeps one label from matching a longer label that
            // starts with it.
            if (Screens.text(list.getChildAt(i)).startsWith(label + "\n")) {
                list.getChildAt(i).performClick();
                screens.idle(300);
                return;
            }
        }
        throw new AssertionError(label + " is not listed");
    }

    /** The system uninstaller answers the delete request, removing the package or not. */
    public static void uninstaller(Screens screens, Intent delete, boolean remove) {
        if (remove) {
            // The scheme-specific part of "package:com.example.oldgame" is the package name.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(delete.getData().getSchemeSpecificPart());
        }
        // The result goes to the screen that sent the request; RESULT_CANCELED stands for the
        // person keeping the app.
        shadowOf(screens.current).receiveResult(delete, remove ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        screens.idle(1_000);
    }

    /**
     * A printed walk-through of the job rather than a test: it asserts nothing.
     */
    static void run() {
        install("Notes", "com.example.notes", 3_000_000, 1, false);
        install("Radio", "com.example.radio", 2_000_000, 6.5, false);
        install("Old Game", "com.example.oldgame", 12_000_000, 20, false);
        install("Scanner", "com.example.scanner", 1_000_000, 7.5, false);
        install("Travel Guide", "com.example.travel", 5_000_000, -1, false);
        install("Calendar", "com.android.calendar", 4_000_000, -1, true);
        Screens screens = AppStart.toMain();
        Intent settings = openAfterGrantingAccess(screens, true);
        System.out.println("== asked for: " + settings.getAction() + " " + settings.getData() + " ==");
        screens.show();
        RecyclerView list = results(screens);
        screens.show();
        choose(screens, list, "Old Game");
        System.out.println("== chose Old Game: uninstall button "
                + (screens.current.findViewById(R.id.lannoNexUninstall).getVisibility() == View.VISIBLE ? "shown" : "hidden") + " ==");
        screens.click(R.id.lannoNexUninstall);
        // Taking the request consumes it, so the next call sees the following request.
        Intent delete = shadowOf(screens.current).getNextStartedActivityForResult().intent;
        System.out.println("== sent: " + delete.getAction() + " " + delete.getData()
                + " RETURN_RESULT=" + delete.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false) + " ==");
        uninstaller(screens, delete, true);
        screens.show();
        android.os.Bundle args = ((LannoNexActivity) screens.current).getNavController().getCurrentBackStackEntry().getArguments();
        System.out.println("== resolved screen's arguments: bytes=" + args.getLong("bytes") + " telvoLix="
                + args.getString("telvoLix") + " timeTaken=" + args.getString("timeTaken") + " isTelvoLix=" + args.getBoolean("isTelvoLix") + " ==");
    }
}
