package scan;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.model.AppItem;
import app.telvolix.scanning.ScanProgressListener;

import com.ralnoro.virus.cleaner.antivirus.lannonex.model.AppGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The unused-apps scan: reads the system's usage stats on a worker thread and reports the user
 * apps whose last use is older than {@link #UNUSED_DAYS} days before the given calendar time
 * (apps never used in the stats count as unused) as the first group to the listener.
 */
public final class ScanTask extends Thread {
    /** An app not used for this many days counts as unused. */
    public static final int UNUSED_DAYS = 7;
    /** How far back the usage stats are read to find an app's last use. */
    public static final int LOOKBACK_DAYS = 365;

    public final Activity activity;
    public final Calendar calendar;
    public final ScanProgressListener listener;

    public ScanTask(Activity activity, Calendar calendar, ScanProgressListener listener) {
        // The name marks this worker in thread dumps.
        super("unused-apps-scan");
        this.activity = activity;
        this.calendar = calendar;
        this.listener = listener;
    }

    @Override
    public void run() {
        ArrayList<AppGroup> groups = new ArrayList<>();
        // Always exactly one group, which is empty when no app qualifies.
        groups.add(new AppGroup("unused", findUnusedApps()));
        // Called on this worker thread, not the main thread. A listener that touches views must
        // switch threads itself.
        this.listener.onScanFinished(groups);
    }

    /** Last-use time per package over the look-back window, the newest of all buckets. */
    public Map<String, Long> lastUseTimes() {
        long now = this.calendar.getTimeInMillis();
        // 24L makes the product a long: 365 days are 31,536,000,000 ms, beyond the range of an
        // int.
        long begin = now - LOOKBACK_DAYS * 24L * 60 * 60 * 1000;
        Map<String, Long> lastUse = new HashMap<>();
        UsageStatsManager usageStatsManager = (UsageStatsManager) this.activity.getSystemService(Context.USAGE_STATS_SERVICE);
        // With no service the map stays empty, and every user app is then reported as unused.
        if (usageStatsManager == null) {
            return lastUse;
        }
        // Every bucket size is read and the newest use kept, so a use recorded only in the daily
        // (or only in the yearly) buckets still counts.
        int[] intervals = {UsageStatsManager.INTERVAL_DAILY, UsageStatsManager.INTERVAL_WEEKLY,
                UsageStatsManager.INTERVAL_MONTHLY, UsageStatsManager.INTERVAL_YEARLY, UsageStatsManager.INTERVAL_BEST};
        for (int interval : intervals) {
            List<UsageStats> stats = usageStatsManager.queryUsageStats(interval, begin, now);
            // A null bucket list is skipped. Without usage access the lists come back empty and
            // every app counts as unused.
            if (stats == null) {
                continue;
            }
            for (UsageStats usage : stats) {
                Long known = lastUse.get(usage.getPackageName());
                // Buckets overlap, so the newest last-use time wins across them.
                if (known == null || usage.getLastTimeUsed() > known) {
                    lastUse.put(usage.getPackageName(), usage.getLastTimeUsed());
                }
            }
        }
        return lastUse;
    }

    public List<AppItem> findUnusedApps() {
        // 7 days are 604,800,000 ms before the calendar time, not before the current clock.
        long cutoff = this.calendar.getTimeInMillis() - UNUSED_DAYS * 24L * 60 * 60 * 1000;
        Map<String, Long> lastUse = lastUseTimes();
        PackageManager packageManager = this.activity.getPackageManager();
        List<ApplicationInfo> installed = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        // Guard against a null list; then there are no unused apps to report.
        if (installed == null) {
            return Collections.emptyList();
        }
        List<AppItem> unused = new ArrayList<>();
        for (ApplicationInfo info : installed) {
            // Updated system apps are also left out, besides this app itself.
            boolean system = (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
            if (system || info.packageName.equals(this.activity.getPackageName())) {
                continue;
            }
            Long used = lastUse.get(info.packageName);
            // An app with no stats gets 0, which is always below the cutoff, so it is listed with
            // a last use of 0.
            long lastUsed = used == null ? 0L : used;
            if (lastUsed < cutoff) {
                // A null label falls back to the package name.
                CharSequence label = packageManager.getApplicationLabel(info);
                unused.add(new AppItem(label == null ? info.packageName : label.toString(), info.packageName, null, "", true, Collections.emptyList(), lastUsed, 0L, ""));
            }
        }
        return unused;
    }
}
