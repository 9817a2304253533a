/*
 * Scans only the items of the first group, sorted with ItemComparator(3). For each item it looks
 * up the icon and ApplicationInfo and builds an AppItem with the APK size and a user-app flag.
 * After each item it launches a ScanProgressUpdater on mainScope. At the end it keeps only
 * selected items and launches LoadSuccessLambda with that list and the time elapsed since the
 * constructor's startTime.
 */
package app.telvolix.scanning

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import app.common.UiUtils
import app.model.AppItem
import app.sorting.ItemComparator
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class AppSizeLoader(
    private val groups: ArrayList<com.ralnoro.virus.cleaner.antivirus.lannonex.model.AppGroup>,
    private val viewModel: ScopedViewModel,
    private val activity: Activity,
    private val startTime: Long
) {
    suspend fun load() {
        var managedAppList: MutableList<AppItem> = ArrayList()
        // With no groups, no progress is reported, but LoadSuccessLambda still runs with an empty
        // list.
        if (groups.isNotEmpty()) {
            val appList = groups[0].items.sortedWith(ItemComparator(3))
            val size = appList.size
            viewModel.uiState.update { it.copy(scanStarted = true, numberOfApps = size.toString()) }
            
            val packageManager = activity.packageManager
            val items = ArrayList<AppItem>()
            for ((i, it) in appList.withIndex()) {
                // size is at least 1 inside the loop, so there is no division by zero; for
                // example, i = 0 of 4 gives 25.
                val progress = (i + 1) * 100 / size
                kotlinx.coroutines.delay(200)
                // Any icon failure, including OutOfMemoryError, gives a null icon instead of
                // stopping the scan.
                val drawable: Drawable? = try {
                    packageManager.getApplicationIcon(it.packageName!!)
                } catch (e: OutOfMemoryError) { null } catch (e: Exception) { null }
                
                val applicationInfo = try {
                    packageManager.getApplicationInfo(it.packageName!!, PackageManager.GET_META_DATA)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace(); null
                }

                // A package that is not found, or this app itself, adds no item, but its progress
                // step is still launched below.
                if (applicationInfo != null && applicationInfo.packageName != activity.packageName) {
                    val isUserApp = (applicationInfo.flags and (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or ApplicationInfo.FLAG_SYSTEM)) <= 0
                    val appInfo = try {
                        val info = activity.packageManager.getApplicationInfo(applicationInfo.packageName, 0)
                        val file = File(info.publicSourceDir)
                        val fileSize = UiUtils.fileSize(file)
                        val length = UiUtils.fileSize(file)
                        val formatFileSize = try {
                            Formatter.formatFileSize(activity, fileSize).replace(",", ".")
                        } catch (e: Exception) { "" }
                        Pair(length, formatFileSize)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        Pair(0L, "0")
                    }
                    
                    items.add(AppItem(it.label, applicationInfo.packageName, drawable, "", isUserApp, listOf(), it.timestamp, appInfo.first, ""))
                }
                viewModel.mainScope.launch { ScanProgressUpdater(viewModel, progress, i, drawable).update() }
            }
            managedAppList = items.filter { it.selected }.toMutableList()
        }
        val timeTaken = UiUtils.currentTimeMillis() - startTime
        // The list is passed wrapped in a Ref.ObjectRef, and the elapsed time counts from the
        // startTime given at construction, not from the start of this call.
        viewModel.mainScope.launch(block = LoadSuccessLambda(timeTaken, viewModel, kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = managedAppList }, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
