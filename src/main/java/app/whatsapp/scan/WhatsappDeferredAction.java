/*
 * A deferred callback whose invoke picks one of three jobs by actionType. Value 0 clears the
 * shared scan results and navigates the result fragment with the stored directions. Value 1
 * unregisters a network callback from its NetworkInfo2, and any other value unregisters a
 * broadcast receiver from the context held in a SpannedTextSerializer. target and payload are cast
 * according to that code, so each instance must be built with the matching pair.
 */
package app.whatsapp.scan;

import android.content.Context;

import app.battery.BatteryChangeReceiver;
import app.battery.SpannedTextSerializer;
import app.common.NetworkInfo2;
import app.common.NetworkStateCallback;
import app.util.CloseableUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment;

import kotlin.jvm.functions.Function0;

public final class WhatsappDeferredAction implements Function0 {
   public final int actionType;
   public final Object target;
   public final Object payload;

   public WhatsappDeferredAction(Object target, int actionType, Object payload) {
      this.actionType = actionType;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public Object invoke() {
      switch(actionType){
         case 0 -> {
            // Because the list is cleared first, the scanning fragment's static list is already
            // empty by the time navigation starts.
            WhatsappScanningFragment.scanResults.clear();
            ActionWhatsappResultToInProgressDirections action = (ActionWhatsappResultToInProgressDirections) this.payload;
            CloseableUtils.navigate((WhatsappResultFragment) target, action);
            return kotlin.Unit.INSTANCE;
         }
         case 1 -> {
            ((NetworkInfo2) target).connectivityManager.unregisterNetworkCallback((NetworkStateCallback) this.payload);
            return kotlin.Unit.INSTANCE;
         }
         default -> {
            ((Context) ((SpannedTextSerializer) target).payload).unregisterReceiver((BatteryChangeReceiver) this.payload);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
