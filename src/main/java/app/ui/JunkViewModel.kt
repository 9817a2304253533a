package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.cleaner.JunkCleaner
import app.model.ScanCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** View model of the junk clean screen; it keeps the scanner across configuration changes. */
class JunkViewModel(application: Application) : AndroidViewModel(application) {
    val scanner: JunkCleaner = JunkCleaner(application)

    private val latest = MutableStateFlow<ScanCache?>(null)

    /** The scan snapshots the screen has taken over into its lists (JunkPathCollector reads them). */
    val items: Flow<ScanCache> = latest.filterNotNull()

    fun post(cache: ScanCache) {
        latest.value = cache
    }

    override fun onCleared() {
        scanner.stopScanning()
        super.onCleared()
    }
}
