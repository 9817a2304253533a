/*
 * Collects the view model's speed state flow into a WhatsappScanCollector bound to this fragment
 * with argument 1, and suspends until its coroutine is cancelled.
 */
package app.speedtest.coroutines

import app.whatsapp.scan.WhatsappScanCollector
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment

// Collecting a state flow never completes.
suspend fun SpeedStartFragment.speedStartObserveStateJob(): Nothing {
    val url = SpeedStartFragment.serverUrl
    val flow = this.viewModel.speedStateFlow
    val collector = WhatsappScanCollector(this, 1)
    flow.collect(collector)
}
