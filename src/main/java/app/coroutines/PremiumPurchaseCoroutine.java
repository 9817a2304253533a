/*
 * Coroutine body that shows a product's one-time price on the premium screen. create stores the
 * incoming PurchasePriceModel in state on a new instance tied to the same activity; invoke does
 * that and runs invokeSuspend once. invokeSuspend reads the offer details and, when they and their
 * formatted price are present, writes the price with a one-time suffix into the price view and
 * logs the same text.
 */
package app.coroutines;

import android.util.Log;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;

import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import app.billing.PurchasePriceModel;

public final class PremiumPurchaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object state;
    public final PremiumActivity activity;

    public PremiumPurchaseCoroutine(PremiumActivity premiumActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchasePriceModel purchasePriceModel = (PurchasePriceModel) obj;
        PremiumPurchaseCoroutine premiumPurchaseCoroutine = (PremiumPurchaseCoroutine) create(purchasePriceModel, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        premiumPurchaseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PremiumPurchaseCoroutine premiumPurchaseCoroutine = new PremiumPurchaseCoroutine(this.activity, continuation);
        // state must hold a PurchasePriceModel; invokeSuspend casts it and throws
        // ClassCastException otherwise.
        premiumPurchaseCoroutine.state = obj;
        return premiumPurchaseCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        OneTimePurchaseOfferDetails offerDetails = ((PurchasePriceModel) this.state).offerDetails;
        // With no one-time offer details or no formatted price, the price view keeps whatever text
        // it already had.
        if (offerDetails != null) {
            String str = offerDetails.getFormattedPrice();
            if (str != null) {
                String priceText = str.concat("/One Time Purchase");
                PremiumActivity premiumActivity = this.activity;
                premiumActivity.getBinding().price.setText(priceText);
                Log.d("cvv", "onCreate: ".concat(priceText));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
