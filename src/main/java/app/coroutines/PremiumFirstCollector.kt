package app.coroutines

import androidx.lifecycle.flowWithLifecycle
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun PremiumActivity.premiumFirstCollector() {
    // flowWithLifecycle pauses collection below STARTED; collectLatest drops a stale price update
    // when a newer one arrives.
    productsPurchaseHelper.priceFlow.flowWithLifecycle(lifecycle).collectLatest { productsPurchase ->
        _binding5._priceTv?.text = "${productsPurchase?.price}"
    }
}
