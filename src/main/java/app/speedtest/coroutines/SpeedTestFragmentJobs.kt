package app.speedtest.coroutines

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine bodies SpeedTestFragment launches, as the `(scope, continuation)` blocks that
 * BuildersKt.launch takes from Java. Each one runs one of the fragment's suspend jobs.
 */
abstract class SpeedTestFragmentJob : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** Network availability of the test screen: restarts or labels the test (SpeedTestVisibilityUpdater). */
class SpeedTestCollectJob(
    private val fragment: SpeedTestFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SpeedTestFragmentJob() {
    override suspend fun run() = fragment.speedTestCollectJob()
}

/** Test events (testing, finished, error, stopped) into the screen: SpeedTestStateCollector kind 0 (SpeedTestObserveStateJob.kt). */
class SpeedTestStartCollector(
    private val fragment: SpeedTestFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SpeedTestFragmentJob() {
    override suspend fun run() {
        fragment.speedTestObserveStateJob()
    }
}

/** The live speed in Mbit/s into the gauge: SpeedTestStateCollector kind 1. */
class SpeedTestStartCollector2(
    private val fragment: SpeedTestFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SpeedTestFragmentJob() {
    override suspend fun run() {
        (fragment.getViewModel().getSpeedState() as MutableStateFlow<*>).collect(SpeedTestStateCollector(fragment, 1))
    }
}

/** The measured ping in ms into its label: SpeedTestStateCollector kind 2. */
class SpeedTestStartCollector3(
    private val fragment: SpeedTestFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SpeedTestFragmentJob() {
    override suspend fun run() {
        (fragment.getViewModel().serverState.value as MutableStateFlow<*>).collect(SpeedTestStateCollector(fragment, 2))
    }
}

/** The jitter in ms, which the screen reads but does not show: SpeedTestStateCollector kind 3. */
class SpeedTestStartCollector4(
    private val fragment: SpeedTestFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SpeedTestFragmentJob() {
    override suspend fun run() {
        (fragment.getViewModel().resultState.value as MutableStateFlow<*>).collect(SpeedTestStateCollector(fragment, 3))
    }
}

/** After the upload finished: waits, then puts the screen back to its start state. */
class SpeedTestDelayedResetJob(
    private val fragment: SpeedTestFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SpeedTestFragmentJob() {
    override suspend fun run() = fragment.speedTestDelayedResetJob()
}
