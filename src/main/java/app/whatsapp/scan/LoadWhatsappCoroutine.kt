/*
 * Calls the fetch helper's load on the helper's own dispatcher with a completion handler bound to
 * the scanning fragment, suspending until load returns.
 */
package app.whatsapp.scan

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment
import kotlinx.coroutines.withContext

class LoadWhatsappCoroutine(private val fragment: WhatsappScanningFragment) {
    suspend fun run() {
        val fetchHelper = fragment.fetchHelper
        val s = WhatsappScanningCompletionHandler(fragment)
        val dispatcher = fetchHelper.dispatcher
        withContext(dispatcher) {
            fetchHelper.load(s)
        }
    }
}
