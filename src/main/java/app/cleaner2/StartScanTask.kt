/*
 * Producer body that resets the cleaner and launches the scan in the cleaner's own scope, keeping
 * its job. It then suspends until the channel closes, and at that point runs SwitchTask(cleaner,
 * 10).
 */
package app.cleaner2

import app.cleaner.SwitchTask
import app.model.ScanCache
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal class StartScanTask(private val cleaner: FileCleaner) : suspend (ProducerScope<ScanCache>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ScanCache>) {
        cleaner.reset()
        cleaner.job = cleaner.scope.launch {
            val task = ScanFilesTask(cleaner, scope)
            task.invoke(this)
        }
        scope.awaitClose { SwitchTask(cleaner, 10).invoke() }
    }
}
