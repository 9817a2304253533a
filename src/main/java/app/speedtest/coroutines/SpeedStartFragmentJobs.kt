package app.speedtest.coroutines

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment
import kotlinx.coroutines.CoroutineScope
import scanning.SuspendBlock
import kotlin.coroutines.Continuation

/**
 * The coroutine bodies SpeedStartFragment launches from Java (the `(scope, continuation)` blocks
 * BuildersKt.launch takes); each runs one of the fragment's suspend jobs in this package.
 */

/** Connection changes from the network callback into the start screen (ConnectionStateJob). */
class SpeedStartCollectJob(
    private val fragment: SpeedStartFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = fragment.speedStartCollectJob()
}

/** The view model's speed-start state, collected while the fragment is STARTED (SpeedStartObserveStateJob). */
class SpeedStartRepeatOnLifecycleJob(
    private val fragment: SpeedStartFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = fragment.speedStartRepeatOnLifecycleJob()
}

/** The chosen server, observed while the view is STARTED (ServerObserverJob). */
class SpeedStartLifecycleCollectJob(
    private val fragment: SpeedStartFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = fragment.speedStartLifecycleCollectJob()
}
