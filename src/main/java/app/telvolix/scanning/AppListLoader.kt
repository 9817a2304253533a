/*
 * Lists installed apps that carry neither system flag and are not this app, then walks them one at
 * a time, measuring each APK and adding those at or above a size threshold to the view model's
 * pendingItems. After each app it writes progress into uiState and emits a timestamp on events.
 * While navigating is true, the loop waits. When the list is done, it marks the scan finished and
 * records the elapsed time and the sorted large-app list.
 */
package app.telvolix.scanning

import app.appinfo.AppUtils
import app.common.UiUtils
import app.common.ApiCompat
import app.model.AppItem
import app.sorting.ItemComparator
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import kotlinx.coroutines.flow.update
import java.io.File

class AppListLoader(private val activity: Activity, private val scanState: TelvoLixScanningViewModel, unused: Any? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()
    suspend fun load() {
        val appList = ArrayList<ApplicationInfo>()
        val packageManager = activity.packageManager
        val startTime = UiUtils.currentTimeMillis()
        // On API 33 and higher, the flags-object overload is used through ApiCompat; lower levels
        // pass the int GET_META_DATA flag.
        val installedApplications = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getInstalledApplications(ApiCompat.getMetaDataApplicationInfoFlags())
        } else {
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        }
        
        for (appInfo in installedApplications) {
            // An app is kept only when neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP is set and
            // its package is not this app's own.
            if (appInfo.packageName != activity.packageName && (appInfo.flags and (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or ApplicationInfo.FLAG_SYSTEM)) <= 0) {
                appList.add(appInfo)
            }
        }

        val appsList = appList
        val loadingSize = appsList.size

        Log.d("cvv", "startLoading: Apps Size ")

        // Initial state update
        scanState.uiState.update { 
            it.copy(scanStarted = true, numberOfApps = loadingSize.toString())
        }

        // 50 * 1024 * 1000 = 51,200,000 bytes; an APK of at least this size counts as large.
        val thresholdLargeSize = 50 * 1024 * 1000
        var loaded = 0
        
        for (applicationInfo in appsList) {
            // Check navigating
            while (scanState.navigating.value) {
                kotlinx.coroutines.delay(500)
            }

            // Integer percent after this app, counting it as done; for example, the 3rd of 8 apps
            // gives 3 * 100 / 8 = 37. The loop only runs with a non-empty list, so loadingSize is
            // never zero here.
            val percentageProgress = (loaded + 1) * 100 / loadingSize
            kotlinx.coroutines.delay(1000)
            
            val file = File(applicationInfo.publicSourceDir)
            val length = UiUtils.fileSize(file)
            val icon = AppUtils.getIcon(packageManager, applicationInfo.packageName)
            
            // A large app is recorded only if both its label and icon resolve; otherwise it is
            // counted as scanned but not listed.
            if (length >= thresholdLargeSize) {
                val label = AppUtils.getLabel(packageManager, activity, applicationInfo.packageName)
                if (label != null && icon != null) {
                    val appItem = AppItem(
                        label,
                        applicationInfo.packageName,
                        icon,
                        applicationInfo.publicSourceDir,
                        AppUtils.isSystem(activity, applicationInfo.packageName),
                        AppUtils.getVersion(packageManager, applicationInfo.packageName),
                        file.lastModified(),
                        length,
                        AppUtils.getSizeLabel(activity, length)
                    )
                    scanState.pendingItems.add(appItem)
                }
            }
            
            scanState.uiState.update { 
                it.copy(
                    percentage = "$percentageProgress%",
                    appsScanned = (loaded + 1).toString(),
                    appIcon = icon,
                    telvoLix = scanState.pendingItems.size.toString()
                )
            }
            // Emits the current time on events after each app's state update, including apps that
            // were not added.
            scanState.events.emit(System.currentTimeMillis())
            loaded++
        }

        val timeTaken = UiUtils.currentTimeMillis() - startTime
        // Sorting happens once, after every app is processed, and the sorted copy is published
        // together with the elapsed time.
        val sortedList = scanState.pendingItems.sortedWith(ItemComparator(1))
        scanState.uiState.update { 
            it.copy(
                scanFinished = true, 
                timeTaken = Pair(UiUtils.formatDuration(timeTaken), timeTaken),
                telvoLixList = sortedList
            )
        }
    }
}
