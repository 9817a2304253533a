package app.speedtest

import android.util.Log
import app.features.ObjectAdapter
import app.speedtest.coroutines.NetworkInfoViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scanning.SuspendBlock
import kotlin.coroutines.Continuation

/**
 * The server-list load that SpeedTestStarter launches: it downloads the list the start screen's
 * view model asked for (its input, else its repository's address) and reports to the callback
 * (ObjectAdapter kind 16 over that view model): onComplete(ServersResponse) with the provider and
 * servers, or showError with the reason ("No servers found" for a list without servers).
 */
class SpeedTestJob(
    private val request: SpeedTestRequest,
    private val callback: ObjectAdapter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SuspendBlock() {

    override suspend fun run(scope: CoroutineScope) {
        val viewModel = callback.target as NetworkInfoViewModel
        val repository = viewModel.serverRepository
        val url = viewModel.input ?: repository.serversUrl
        try {
            val response = withContext(Dispatchers.IO) { repository.loadServers(url) }
            if (response.servers.isNullOrEmpty()) {
                callback.showError("No servers found")
            } else {
                callback.onComplete(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("cvv", "listServers: Get ${request.type} Servers Catch")
            callback.showError(e.message.toString())
        }
    }
}
