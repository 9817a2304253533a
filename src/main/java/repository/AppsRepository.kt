package repository

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import dispatch.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Installed-apps repository (app-wide singleton, SwitchingProvider id 25): lists the packages the
 * user installed (system apps left out) on the IO dispatcher and keeps the last list.
 */
class AppsRepository(
    private val context: Context,
    private val scope: CoroutineScope,
    private val dispatcherHolder: DispatcherHolder
) {
    private val _installedApps = MutableStateFlow<List<PackageInfo>>(emptyList())

    /** The last list of user-installed packages; empty until [refresh] has run. */
    val installedApps: StateFlow<List<PackageInfo>> = _installedApps

    /** Reads the installed packages again in the repository's scope. */
    fun refresh() {
        // Calls are not serialized. Two refreshes run side by side, and the one finishing last
        // sets the list.
        scope.launch { loadInstalledApps() }
    }

    /** Reads the user-installed packages on the IO dispatcher and stores them. */
    suspend fun loadInstalledApps(): List<PackageInfo> = withContext(dispatcherHolder.dispatcher) {
        // Flags 0 asks for no extra package details. On Android 11 and later the list holds only
        // packages visible to this app.
        val packages = context.packageManager.getInstalledPackages(0)
            .filter { info ->
                val app = info.applicationInfo
                // Entries without applicationInfo are dropped. Updated system apps still carry
                // FLAG_SYSTEM and are left out, and so is this app itself.
                app != null && (app.flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                    info.packageName != context.packageName
            }
        // StateFlow skips the update when the new list equals the current one, so collectors see
        // no repeat.
        _installedApps.value = packages
        packages
    }
}
