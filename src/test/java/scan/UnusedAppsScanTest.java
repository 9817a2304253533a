/*
 * Tests ScanTask's unused-app rule against app installs and usage entries written through the
 * UnusedApps helpers. Both fields share one Calendar, so the cutoff the test computes is exactly
 * the one ScanTask works from; uses are placed one millisecond or one day on either side of it.
 * unused() runs findUnusedApps and collects the names in a sorted set, so the expected string does
 * not depend on scan order.
 */
package scan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.usage.UsageStatsManager;

import app.model.AppItem;

import java.util.Calendar;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import run.UnusedApps;

/** The unused-apps scan's rule: user apps with no use in the system's usage stats for seven days. */
@RunWith(RobolectricTestRunner.class)
public class UnusedAppsScanTest {
    private final Calendar now = Calendar.getInstance();
    /**
     * Computed after now during construction, from the same instant passed to ScanTask.
     */
    private final long cutoff = now.getTimeInMillis() - ScanTask.UNUSED_DAYS * UnusedApps.DAY;

    private TreeSet<String> unused() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        TreeSet<String> names = new TreeSet<>();
        for (AppItem item : new ScanTask(activity, now, null).findUnusedApps()) {
            names.add(item.appName);
        }
        return names;
    }

    private static void app(String name, boolean system) {
        // The package name is built from the given name so the usage calls can refer to it; the
        // last flag marks a system app.
        UnusedApps.install(name, "com.example." + name, 1_000, -1, system);
    }

    @Test
    public void unusedMeansNoUseSinceTheCutoffAndOnlyUserAppsCount() {
        app("atCutoff", false);
        // A use exactly at the cutoff still counts as recent; one millisecond earlier does not.
        UnusedApps.used("com.example.atCutoff", UsageStatsManager.INTERVAL_DAILY, cutoff);
        app("justBefore", false);
        UnusedApps.used("com.example.justBefore", UsageStatsManager.INTERVAL_DAILY, cutoff - 1);
        app("never", false);
        // A system app, though never used, is still left out.
        app("system", true);
        // The app itself, installed and never used, is not offered either.
        assertEquals("[justBefore, never]", unused().toString());
    }

    @Test
    public void theNewestUseInAnyBucketSizeCounts() {
        // Daily buckets are kept for days only: older uses are found in the longer buckets.
        app("yearly", false);
        UnusedApps.used("com.example.yearly", UsageStatsManager.INTERVAL_YEARLY, cutoff + UnusedApps.DAY);
        app("weekly", false);
        // For weekly the daily entry alone is 20 days too old, but the weekly bucket's entry a day
        // after the cutoff is newer and decides.
        UnusedApps.used("com.example.weekly", UsageStatsManager.INTERVAL_DAILY, cutoff - 20 * UnusedApps.DAY);
        UnusedApps.used("com.example.weekly", UsageStatsManager.INTERVAL_WEEKLY, cutoff + UnusedApps.DAY);
        app("stale", false);
        // For stale every entry, monthly and daily, falls before the cutoff, so it is the only
        // unused app.
        UnusedApps.used("com.example.stale", UsageStatsManager.INTERVAL_MONTHLY, cutoff - UnusedApps.DAY);
        UnusedApps.used("com.example.stale", UsageStatsManager.INTERVAL_DAILY, cutoff - 30 * UnusedApps.DAY);
        assertEquals("[stale]", unused().toString());
    }
}
