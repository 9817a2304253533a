package app.coroutines

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity
import kotlinx.coroutines.delay

private suspend fun ResultScreenActivity.resultAutoFinisher() {
    // Waits 100 ms before checking, then closes the screen when the adapter's current list is
    // empty.
    delay(100)
    if (malwareAdapter.state.listCurrent.size <= 0) {
        finish()
    }
}
