package app.coroutines

import app.databinding.MainBinding
import app.weather2.WeatherState
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private suspend fun MainActivity.mainStateObserver(binding: MainBinding) {
    // A newer location state cancels the weather update still running for the previous one.
    locationViewModel.state.collectLatest(WeatherStateCollector(binding.weather, this, null) as suspend (WeatherState) -> Unit)
}

/**
 * The block MainActivity launches in its lifecycle scope: it follows the location state and
 * updates the header with each place's weather.
 */
class MainStateObserver(
    private val binding: MainBinding,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mainStateObserver(binding)
    }
}
