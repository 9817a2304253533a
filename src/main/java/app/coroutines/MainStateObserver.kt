package app.coroutines

import app.binding.MainBinding
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun MainActivity.mainStateObserver(binding: MainBinding) {
    // A newer location state cancels the weather update still running for the previous one.
    locationViewModel.locationState.collectLatest { state ->
        WeatherStateCollector(state, binding)
    }
}
