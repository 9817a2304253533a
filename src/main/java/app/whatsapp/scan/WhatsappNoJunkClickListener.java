/*
 * Click listener for the no-junk fragment. switchCase selects a branch, but every value, 0 or any
 * other, calls showBackInterstitial on the same fragment.
 */
package app.whatsapp.scan;

import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappNoJunkFragment;

public final class WhatsappNoJunkClickListener implements View.OnClickListener {
   /**
    * Fixed at construction, so each listener instance always takes the same branch.
    */
   public final int switchCase;
   public final WhatsappNoJunkFragment fragment;

   public WhatsappNoJunkClickListener(WhatsappNoJunkFragment fragment, int switchCase) {
      this.switchCase = switchCase;
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      switch(switchCase){
         case 0 -> fragment.showBackInterstitial();
         default -> fragment.showBackInterstitial();
      }
   }
}
