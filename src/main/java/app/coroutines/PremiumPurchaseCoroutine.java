package app.coroutines;

import android.util.Log;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;

import app.billing.OfferDetails;
import app.billing.PurchasePriceModel;

/**
 * Collects price updates and shows the one-time purchase price on the premium screen.
 */
public final class PremiumPurchaseCoroutine extends l7.g_2 implements r7.p_2 {

    public Object state;
    public final PremiumActivity activity;

    public PremiumPurchaseCoroutine(PremiumActivity premiumActivity, j7.d_2 continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        PurchasePriceModel purchasePriceModel = (PurchasePriceModel) obj;
        PremiumPurchaseCoroutine premiumPurchaseCoroutine = (PremiumPurchaseCoroutine) j((j7.d_2) obj2, purchasePriceModel);
        f7.l_2 unit = f7.l_2.a;
        premiumPurchaseCoroutine.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        PremiumPurchaseCoroutine premiumPurchaseCoroutine = new PremiumPurchaseCoroutine(this.activity, continuation);
        premiumPurchaseCoroutine.state = obj;
        return premiumPurchaseCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.B(obj);
        // Without offer details or a price, the label keeps its current text and is not cleared.
        OfferDetails offerDetails = ((PurchasePriceModel) this.state).offerDetails;
        if (offerDetails != null) {
            String str = offerDetails.price;
            if (str != null) {
                // Example: a price of "$4.99" is shown as "$4.99/One Time Purchase"; the suffix is
                // fixed English text, not a resource.
                String priceText = str.concat("/One Time Purchase");
                PremiumActivity premiumActivity = this.activity;
                premiumActivity.getBinding().price.setText(priceText);
                Log.d("cvv", "onCreate: ".concat(priceText));
            }
        }
        return f7.l_2.a;
    }
}
