/*
 * Writes one scan step into uiState (the percent, the scanned count as index + 1, the current
 * icon, and telvoLix fixed at "0"), then emits the current time on events.
 */
package app.telvolix.scanning

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.update

class ScanProgressUpdater(
    private val viewModel: ScopedViewModel,
    private val progress: Int,
    private val index: Int,
    private val icon: Drawable?
) {
    suspend fun update() {
        viewModel.uiState.update { 
            it.copy(
                percentage = "$progress%",
                appsScanned = (index + 1).toString(),
                appIcon = icon,
                telvoLix = "0"
            )
        }
        val timestamp = System.currentTimeMillis()
        viewModel.events.emit(timestamp)
    }
}
