/*
 * Collects the scanning fragment's file-path flow, handing each path to WhatsappScanCollector case
 * 0, and suspends until the flow completes.
 */
package app.whatsapp.scan

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment

class FetchWhatsappCoroutine(private val fragment: WhatsappScanningFragment) {
    suspend fun run() {
        val fetchHelper = fragment.fetchHelper
        fetchHelper.filePaths.collect(WhatsappScanCollector(fragment, 0))
    }
}
