package app.util;

import android.content.SharedPreferences;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.SplashCallback;
import app.billing.BillingManager;
import app.billing.PurchaseHandler;
import app.nativead.AdLifecycleListener;
import app.nativead.NativeAdActivity;
import ui.fragments.ToolsMainFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

/**
 * Each instance plays one role, chosen by its constructor and tagged by kind. Every method casts
 * delegate to the type its role expects, so calling a method on an instance built for another role
 * throws ClassCastException.
 * App roles (the library roles of the merged class are in library-copies/app/util/ScreenAction.java):
 * kind 3 and 5 are interstitial follow-ups (SplashCallback), kind 16 listens to a NativeAdActivity's
 * native ad (AdLifecycleListener), kind 18 handles the BillingManager's purchases query result.
 */
public class ScreenAction implements SplashCallback, AdLifecycleListener, PurchasesResponseListener {
   public final int kind;
   public Object delegate;

   public ScreenAction(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /** Interstitial follow-up (kinds 3, 5): the ad will take over, nothing to do yet. */
   @Override
   public void onAdFailed() {
      notifyReady();
   }

   /** Kind 16: the native ad loaded. */
   @Override
   public void onOpen() {
      onAdLoaded();
   }

   /** Kind 16: the native ad closed. */
   @Override
   public void onClose() {
      clearLoadingFlag();
   }

   /** Kind 16: the native ad was clicked. */
   @Override
   public void onTap() {
      logClick();
   }

   /** Result of BillingClient.queryPurchasesAsync (BillingManager.queryPurchases, kind 18). */
   @Override
   public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
      handlePurchaseUpdate(result, purchases);
   }

   public void notifyReady() {
      int currentKind = this.kind;
   }

   /**
    * The stored status is kept only when responseCode is 0 and handlePurchases returns true. In
    * every other case appPurchased is reset to false before the owned "removeads" in-app purchase
    * is queried again.
    */
   public void handlePurchaseUpdate(BillingResult result, List purchases) {
      Intrinsics.checkNotNullParameter(result, "p0");
      Intrinsics.checkNotNullParameter(purchases, "p1");
      int responseCode = result.getResponseCode();
      BillingManager manager = (BillingManager)this.delegate;
      if(responseCode == 0) {
         if(manager.handlePurchases(purchases)) {
            return;
         }
      }

      SharedPreferences.Editor editor = ((SharedPreferences)manager.storage.preferences).edit();
      editor.putBoolean("appPurchased", false);
      // apply() writes asynchronously, so a read right after this may still see the old value.
      editor.apply();
      if(manager.internetController.isConnected() && manager.billingClient != null) {
         try {
            QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
            QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
            product.setProductId("removeads");
            product.setProductType("inapp");
            params.setProductList(Collections.singletonList(product.build()));
            QueryProductDetailsParams holder = params.build();
            BillingClient billingClient = manager.billingClient;
            if(billingClient != null) {
               billingClient.queryProductDetailsAsync(holder, new PurchaseHandler(manager));
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
         } catch (Exception e) {
            ;
         }
      }

   }

   @Override
   public void onFinish() {
      // The loading flag is cleared even when the activity is going away. The view cleanup and the
      // failure log happen only while the activity is still live.
      NativeAdActivity activity = (NativeAdActivity)this.delegate;
      activity.adLoading = false;
      if(!activity.isFinishing() && !activity.isDestroyed() && !activity.isChangingConfigurations()) {
         try {
            LinearLayout container = activity.adContainer;
            if(container != null) {
               // 8 is View.GONE, so the empty container takes no layout space.
               container.setVisibility(8);
               container.removeAllViews();
            }
         } catch (Exception e) {
            ;
         }

         NativeAdActivity.logNativeEvent(activity.adKey, "langNativeFail");
      }
   }

   public void onAdLoaded() {
      NativeAdActivity activity = (NativeAdActivity)this.delegate;
      activity.adLoading = false;
      // The load is logged before the liveness check, so it is recorded even for a finishing
      // activity. A refresh happens only when no primary ad exists yet.
      NativeAdActivity.logNativeEvent(activity.adKey, "langNativeLoad");
      if(!activity.isFinishing() && !activity.isDestroyed() && !activity.isChangingConfigurations()) {
         if(activity.primaryNativeAd == null) {
            activity.refreshNativeAd();
         }

      }
   }

   @Override
   public void onAdFinished() {
      // Kind 3 expects a TelvoLixResultFragment delegate, and every other kind expects a
      // ToolsMainFragment. The click is performed only when the host is a MainActivity.
      switch(this.kind) {
      case 3:
         ((TelvoLixResultFragment)this.delegate).getHostActivity().finish();
         return;
      default:
         FragmentActivity host = ((ToolsMainFragment)this.delegate).getActivity();
         MainActivity activity;
         if(host instanceof MainActivity) {
            activity = (MainActivity)host;
         } else {
            activity = null;
         }

         if(activity != null) {
            activity.getBinding().actionButton.performClick();
         }
      }
   }

   @Override
   public void onCheck() {
      NativeAdActivity activity = (NativeAdActivity)this.delegate;
      activity.adLoading = false;
      NativeAdActivity.logNativeEvent(activity.adKey, "langNativeImpression");
   }

   public void clearLoadingFlag() {
      ((NativeAdActivity)this.delegate).adLoading = false;
   }

   public void logClick() {
      NativeAdActivity.logNativeEvent(((NativeAdActivity)this.delegate).adKey, "langNativeClick");
   }
}
