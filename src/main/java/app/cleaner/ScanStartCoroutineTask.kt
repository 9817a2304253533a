package app.cleaner

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block the scanning fragment launches in its view lifecycle scope: it runs
 * [startScanning] for the fragment.
 */
class ScanStartCoroutine(private val fragment: TelvoLixScanningFragment, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The launching scope is the receiver, so startScanning runs in it and ends with it.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.startScanning(fragment)
}
