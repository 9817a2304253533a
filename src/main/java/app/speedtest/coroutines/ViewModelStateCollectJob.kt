/*
 * Forwards every update from the server repository to a WhatsappScanCollector built around this
 * view model.
 */
package app.speedtest.coroutines

import app.whatsapp.scan.WhatsappScanCollector

suspend fun NetworkInfoViewModel.viewModelStateCollectJob() {
    val repository = serverRepository
    val updates = repository.updates
    val collector = WhatsappScanCollector(this, 2)
    updates.collect(collector)
}
