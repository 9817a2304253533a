package app.coroutines

import androidx.lifecycle.flowWithLifecycle
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun PremiumActivity.premiumSecondCollector() {
    // Collection stops while the activity is below STARTED, so events sent then are not acted on
    // here.
    productsPurchaseHelper.eventFlow.flowWithLifecycle(lifecycle).collectLatest { msg ->
        when (msg) {
            // PRO restarts the app, CLOSE finishes this screen, IGNORE does nothing.
            PRO -> restartApp(includePackageName)
            CLOSE -> finish()
            IGNORE -> Unit
        }
    }
}
