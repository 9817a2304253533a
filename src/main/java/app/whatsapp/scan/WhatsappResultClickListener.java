/*
 * Click listener for the result fragment. switchCase 0 launches DeleteFilesTask on the fragment's
 * coroutine scope with the found files. It also passes a WhatsappDeferredAction that clears the
 * results and navigates to the in-progress screen. Any other value shows the back interstitial ad.
 */
package app.whatsapp.scan;

import app.ads.InterstitialAdManager;
import cache.ScanCache;
import ads.AdState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.view.View;

import app.common.DeleteFilesTask;
import app.common.UiUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment;

import java.util.List;

public final class WhatsappResultClickListener implements View.OnClickListener {
   public final int switchCase;
   public final WhatsappResultFragment fragment;

   public WhatsappResultClickListener(WhatsappResultFragment fragment, int switchCase) {
      this.switchCase = switchCase;
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      switch(switchCase){
         case 0 -> {
            String timeTaken = fragment.elapsedTime;
            // elapsedTime must be set before the click, because the directions reject a null
            // timeTaken.
            java.util.Objects.requireNonNull(timeTaken, "timeTaken");
            ActionWhatsappResultToInProgressDirections action = new ActionWhatsappResultToInProgressDirections(timeTaken);
            CoroutineScope coroutineScope = fragment.adHelper;
            // adHelper is filled by WhatsappResultFragmentBase.injectIfNeeded; reaching this point
            // without injection throws the uninitialised-property error.
            if (coroutineScope == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
               throw null;
            }
            Activity activity = fragment.getHostActivity();
            List list = WhatsappScanningFragment.scanResults;
            WhatsappDeferredAction function3 = new WhatsappDeferredAction(fragment, 0, action);
            boolean enabled = UiUtils.isEnabled;
            java.util.Objects.requireNonNull(list, "list");
            // The task receives the live static list, not a copy, along with the host activity and
            // the deferred action built above. launch returns at once and the work runs on the
            // scope.
            BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFilesTask(list, activity, function3, null));
         }
         default -> {
            InterstitialAdManager waCleanBackInter = fragment.getInterstitialController();
            Activity hostActivity = fragment.getHostActivity();
            // The string key and a ScanCache built from the fragment and 9 are passed to
            // showInterstitial together with AdState's unit and tag.
            waCleanBackInter.showInterstitial(hostActivity, AdState.adUnit, "KEY_FOR_WA_CLEAN_BACK_INTER",
                  new ScanCache(fragment, 9), AdState.adTag);
         }
      }
   }
}
