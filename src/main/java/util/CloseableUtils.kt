package util

import android.content.pm.PackageManager
import android.util.Log
import data.AppInfo
import database.ScanItem
import factory.ScanCacheFactory
import scanner.CloudVirusScanner
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Helpers of the scan job (ScanRunnable type 28) around the cloud scanner. */
object CloseableUtils {
    /** The distinct package names of [names] that are installed, in order. */
    @JvmStatic
    fun collectNames(scanner: CloudVirusScanner, names: List<*>): List<String> {
        // Without a context no name can be checked, so the result is empty, not null.
        val pm = scanner.context?.packageManager ?: return emptyList()
        val result = ArrayList<String>()
        for (name in names) {
            // Non-strings, empty names and repeats are skipped, so the first occurrence fixes the
            // order.
            if (name !is String || name.isEmpty() || result.contains(name)) continue
            try {
                // A package that is not installed throws NameNotFoundException and is left out.
                pm.getPackageInfo(name, 0)
                result.add(name)
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return result
    }

    /**
     * Scans the APK files among [files] (the Download folder) through the cloud scanner and
     * returns their verdicts; other files are not scanned. Null after a cancel or error.
     */
    @JvmStatic
    fun scanSetItems(scanner: CloudVirusScanner, files: List<*>): List<AppInfo>? {
        // No context gives an empty list, not the null that marks a cancel or error.
        val context = scanner.context ?: return emptyList()
        val items = ArrayList<ScanItem>()
        for (f in files) {
            val file = f as? File ?: continue
            // The match ignores case, so "X.APK" is scanned too.
            if (!file.name.endsWith(".apk", true)) continue
            val item = ScanItem()
            val archive = try {
                context.packageManager.getPackageArchiveInfo(file.absolutePath, 0)
            } catch (e: Exception) {
                null
            }
            // An archive that cannot be parsed is still scanned, under its file name as package
            // and with version code 0.
            item.packageName = archive?.packageName ?: file.name
            item.appName = file.name
            item.versionCode = archive?.versionCode ?: 0
            item.versionName = archive?.versionName
            item.apkPath = file.absolutePath
            item.certSha1 = ""
            items.add(item)
        }
        if (items.isEmpty()) return emptyList()
        val dao = ScanCacheFactory.getInstance(context)!!.dao
        val processors = Runtime.getRuntime().availableProcessors()
        // Core size processors + 1, maximum processors * 2 + 1 (4 cores: 5 and 9); with an
        // unbounded queue no thread beyond the core size is ever created.
        val executor = ThreadPoolExecutor(processors + 1, processors * 2 + 1, 5L, TimeUnit.SECONDS, LinkedBlockingQueue())
        return try {
            scanner.cloudScan(executor, items, dao, HashMap())
        } finally {
            // Runs on every return or throw; queued work may finish, but no new task is taken.
            executor.shutdown()
        }
    }

    /** Ends a scan run: the cancel flag is cleared for the next run. */
    @JvmStatic
    fun finish(scanner: CloudVirusScanner) {
        Log.d("TL", "scan finished")
        scanner.cancelled = false
    }
}
