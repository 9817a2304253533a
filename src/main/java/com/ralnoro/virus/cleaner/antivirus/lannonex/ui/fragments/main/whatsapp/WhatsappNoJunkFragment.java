/*
 * Shows the closing screen of the clean flow when no junk is left, with title, size and time lines
 * chosen by the isCleaned navigation argument. onViewCreated reads the arguments and fills the
 * text views. It then wires the screen's action button and the host activity's back button to
 * WhatsappNoJunkClickListener with selectors 0 and 1. showBackInterstitial shows an interstitial
 * through the base class's controller under a fixed key.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdState;

import app.cleaner.SwitchFunction;
import app.cleaner.SwitchTask;

import app.whatsapp.scan.WhatsappNoJunkClickListener;
import app.whatsapp.scan.WhatsappNoJunkFragmentArgs;
import app.whatsapp.scan.WhatsappNoJunkFragmentBase;

import databinding.ActivityWhatsAppCleanBinding;
import databinding.WhatsappNoJunkBinding;

import utils.CloseableUtils;

import androidx.navigation.NavArgsLazy;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.whatsapp.WhatsAppCleanActivity;

import ads.core.TaggedHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import cache.ScanCache;

public final class WhatsappNoJunkFragment extends WhatsappNoJunkFragmentBase
{

   public final NavArgsLazy viewModel;
   public WhatsappNoJunkBinding binding;

   public WhatsappNoJunkFragment()
   {
      super();
      // The SwitchFunction produces the argument Bundle that NavArgsLazy turns into
      // WhatsappNoJunkFragmentArgs on first access.
      this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WhatsappNoJunkFragmentArgs.class), new SwitchFunction(this, 5));
   }

   /**
    * Returns the assigned binding or throws UninitializedPropertyAccessException naming "binding".
    * Every view access in this class goes through it, so all of them share that precondition.
    */
   public final WhatsappNoJunkBinding getBinding()
   {
      WhatsappNoJunkBinding currentBinding = this.binding;
      if (currentBinding != null)
      {
         return currentBinding;
      } else
      {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ConstraintLayout root = this.getBinding().rootView;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   /**
    * Passes the host activity, AdState's shared default callback and action, the key
    * "KEY_FOR_WA_CLEAN_BACK_INTER" and a ScanCache bound to this fragment to the controller's show
    * call.
    */
   public final void showBackInterstitial()
   {
      this.getInterstitialController().show(this.requireHostActivity(), AdState.defaultCallback, "KEY_FOR_WA_CLEAN_BACK_INTER", new ScanCache(this, 8), AdState.defaultAction);
   }

   @Override
   public final void onViewCreated(View view, android.os.Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(view, "view");
      NavArgsLazy args = this.viewModel;
      WhatsappNoJunkFragmentArgs value = (WhatsappNoJunkFragmentArgs) args.getValue();
      String timeTaken = ((WhatsappNoJunkFragmentArgs) args.getValue()).timeTaken;
      // A cleaned run shows the passed timeTaken. Otherwise the size line reads "0 MB " followed
      // by the same label used in the cleaned branch, and the time is fixed at "3s".
      if (value.isCleaned)
      {
         WhatsappNoJunkBinding titleBinding = this.getBinding();
         String title = this.getString(2132017686);
         titleBinding.titleText.setText(title);
         this.getBinding().sizeText.setText(this.getString(2132017231));
         this.getBinding().timeText.setText(timeTaken);
      } else
      {
         WhatsappNoJunkBinding titleBinding = this.getBinding();
         String title = this.getString(2132017512);
         titleBinding.titleText.setText(title);
         WhatsappNoJunkBinding sizeBinding = this.getBinding();
         String size = "0 MB ".concat(this.getString(2132017231));
         sizeBinding.sizeText.setText(size);
         this.getBinding().timeText.setText("3s");
      }

      this.getBinding().actionButton.setOnClickListener(new WhatsappNoJunkClickListener(this, 0));
      // The cast requires the host to be a WhatsAppCleanActivity, and any other host throws
      // ClassCastException. Setting the activity's back-button listener here routes back presses
      // on this screen through selector 1.
      ActivityWhatsAppCleanBinding activityBinding = ((WhatsAppCleanActivity) this.requireHostActivity()).getBinding();
      activityBinding.backButton.setOnClickListener(new WhatsappNoJunkClickListener(this, 1));
      CloseableUtils.closeWith(this, new SwitchTask(this, 4));
   }
}
