/*
 * Shows the result of a clean. The freed size and elapsed time arrive as navigation arguments and
 * are written into a summary button and a size label. onViewCreated first copies the arguments
 * into elapsedTime and dataSize. It then builds both texts from those values and string resources,
 * and finally sets click handlers on the summary button and on the host activity's back button.
 * The binding is re-read and null-checked before each group of view writes, and a null binding
 * throws UninitializedPropertyAccessException.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.CoroutineScope;

import app.cleaner.SwitchFunction;
import app.cleaner.SwitchTask;

import app.whatsapp.scan.WhatsappResultClickListener;
import app.whatsapp.scan.WhatsappResultFragmentArgs;
import app.whatsapp.scan.WhatsappResultFragmentBase;

import databinding.ActivityWhatsAppCleanBinding;
import databinding.WhatsappResultBinding;

import utils.CloseableUtils;

import androidx.navigation.NavArgsLazy;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.whatsapp.WhatsAppCleanActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

public final class WhatsappResultFragment extends WhatsappResultFragmentBase
{

   public final NavArgsLazy viewModel;
   public CoroutineScope adHelper;
   public WhatsappResultBinding binding;
   /**
    * The defaults "0 Sec" and "0 KB" apply only until onViewCreated overwrites both fields from
    * the arguments.
    */
   public String elapsedTime;
   public String dataSize;

   public WhatsappResultFragment()
   {
      super();
      // The SwitchFunction supplies the argument Bundle from which NavArgsLazy builds
      // WhatsappResultFragmentArgs on first access.
      this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WhatsappResultFragmentArgs.class), new SwitchFunction(this, 6));
      this.elapsedTime = "0 Sec";
      this.dataSize = "0 KB";
   }

   /**
    * Hands back the root of a binding assigned elsewhere. When binding is null it throws instead
    * of inflating.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      WhatsappResultBinding currentBinding = this.binding;
      if (currentBinding == null)
      {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else
      {
         ConstraintLayout root = currentBinding.rootView;
         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
         return root;
      }
   }

   @Override
   public final void onViewCreated(View view, android.os.Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(view, "view");
      NavArgsLazy args = this.viewModel;
      this.elapsedTime = ((WhatsappResultFragmentArgs) args.getValue()).timeTaken;
      this.dataSize = ((WhatsappResultFragmentArgs) args.getValue()).size;
      WhatsappResultBinding currentBinding = this.binding;
      if (currentBinding == null)
      {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else
      {
         // The summary is the resource label, a space, and then the size exactly as passed,
         // without trimming or case change. For example, a size of "1.2 mb " gives "<label> 1.2 mb
         // ".
         StringBuilder summaryBuilder = new StringBuilder();
         summaryBuilder.append(this.getString(2132017249));
         summaryBuilder.append(" ");
         summaryBuilder.append(this.dataSize);
         String summary = summaryBuilder.toString();
         Intrinsics.checkNotNullExpressionValue(summary, "toString(...)");
         currentBinding.summaryButton.setText(summary);
         currentBinding = this.binding;
         if (currentBinding == null)
         {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else
         {
            // The size is upper-cased with Locale.ROOT so the result does not depend on the device
            // language, then trimmed, then followed by a space and a second label. For example,
            // "1.2 mb " becomes "1.2 MB <label>".
            String upperSize = this.dataSize.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperSize, "toUpperCase(...)");
            String trimmedSize = StringsKt.trim((CharSequence) upperSize).toString();
            StringBuilder sizeBuilder = new StringBuilder();
            sizeBuilder.append(trimmedSize);
            sizeBuilder.append(" ");
            sizeBuilder.append(this.getString(2132017339));
            String sizeLabel = sizeBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(sizeLabel, "toString(...)");
            currentBinding.sizeText.setText(sizeLabel);
            currentBinding = this.binding;
            if (currentBinding == null)
            {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else
            {
               // The shared WhatsappResultClickListener tells the summary button (selector 0)
               // apart from the back button (selector 1).
               currentBinding.summaryButton.setOnClickListener(new WhatsappResultClickListener(this, 0));
               CloseableUtils.closeWith(this, new SwitchTask(this, 5));
               // The cast requires a WhatsAppCleanActivity host, and any other host throws
               // ClassCastException. Replacing the back-button listener makes back presses on this
               // screen go through selector 1.
               ActivityWhatsAppCleanBinding activityBinding = ((WhatsAppCleanActivity) this.requireHostActivity()).getBinding();
               activityBinding.backButton.setOnClickListener(new WhatsappResultClickListener(this, 1));
            }
         }
      }
   }
}
