/*
 * Runs ServerObserverJob each time the fragment's view lifecycle reaches STARTED, cancels it when
 * the view drops below that state, and starts it again afterwards.
 */
package app.speedtest.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment
import kotlinx.coroutines.CoroutineScope

suspend fun SpeedStartFragment.speedStartLifecycleCollectJob() {
    val owner = viewLifecycleOwner
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, ServerObserverJob(this) as suspend CoroutineScope.() -> Unit)
}
