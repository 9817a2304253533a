/*
 * Shows the in-progress step of the clean flow: a title painted with a three-color horizontal
 * gradient, and a ValueAnimator that runs from 0 to 100 over three seconds and passes each frame
 * to an AnimationUpdateListener. onViewCreated creates the animator and stores it in
 * valueAnimator. onPause and onResume read that field to pause and resume it with the fragment's
 * lifecycle. Navigation arguments are resolved lazily through NavArgsLazy, and binding must
 * already be assigned when the view is built.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cleaner.SwitchFunction;

import app.whatsapp.scan.WaCleanInProgressFragmentArgs;
import app.whatsapp.scan.WhatsappCleanInProgressFragmentBase;

import animation.AnimationUpdateListener;

import app.speedtest.coroutines.DefaultValueFactory;

import androidx.core.content.ContextCompat;

import databinding.WhatsappCleanInProgressBinding;

import utils.CloseableUtils;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WACleanInProgressFragment extends WhatsappCleanInProgressFragmentBase
{

   /**
    * NavArgsLazy resolves WaCleanInProgressFragmentArgs on its first getValue call, using the
    * SwitchFunction as the producer of the argument Bundle.
    */
   public final NavArgsLazy viewModel;
   public WhatsappCleanInProgressBinding binding;
   /**
    * Stays null until onViewCreated runs, which is why the pause and resume hooks test it before
    * use.
    */
   public ValueAnimator valueAnimator;

   public WACleanInProgressFragment()
   {
      super();
      this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WaCleanInProgressFragmentArgs.class), new SwitchFunction(this, 4));
   }

   /**
    * Returns the root of an already-assigned binding and inflates nothing itself. If binding is
    * still null, it throws UninitializedPropertyAccessException naming "binding".
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      WhatsappCleanInProgressBinding currentBinding = this.binding;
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

   /**
    * Only a running animator is paused, and this happens before super.onPause, so the progress
    * position is kept and onResume can continue from it instead of restarting.
    */
   @Override
   public final void onPause()
   {
      ValueAnimator animator = this.valueAnimator;
      if (animator != null && animator.isRunning())
      {
         animator.pause();
      }

      super.onPause();
   }

   @Override
   public final void onResume()
   {
      super.onResume();
      ValueAnimator animator = this.valueAnimator;
      if (animator != null)
      {
         if (animator == null)
         {
            Intrinsics.throwUninitializedPropertyAccessException("valueAnimator");
            throw null;
         }

         // Only a paused animator is resumed, so one that has finished its 3000 ms stays finished.
         if (animator.isPaused())
         {
            animator.resume();
         }
      }

   }

   @Override
   public final void onViewCreated(View view, android.os.Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(view, "view");
      WhatsappCleanInProgressBinding currentBinding = this.binding;
      TextView titleText;
      if (currentBinding == null)
      {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else
      {
         titleText = currentBinding.titleText;
         // The gradient runs left to right from x 0 to the title's current width. The three colors
         // sit at the start, the middle and the end, and CLAMP extends the edge colors beyond that
         // span.
         int[] colors = new int[3];
         colors[0] = ContextCompat.getColor(requireHostActivity(), 2131100484);
         colors[1] = ContextCompat.getColor(requireHostActivity(), 2131100485);
         colors[2] = ContextCompat.getColor(requireHostActivity(), 2131100479);
         float[] positions = new float[]{0.0F, 0.5F, 1.0F};
         LinearGradient gradient = new LinearGradient(0.0F, 0.0F, titleText.getWidth(), 0.0F, colors, positions, Shader.TileMode.CLAMP);
         titleText.getPaint().setShader(gradient);
      }

      // The progress value goes from 0 to 100 over 3000 ms, and the listener receives every
      // intermediate value. The animator is stored in the field before it starts so that onPause
      // and onResume can control it.
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 100.0F);
      this.valueAnimator = animator;
      if (animator == null)
      {
         Intrinsics.throwUninitializedPropertyAccessException("valueAnimator");
         throw null;
      } else
      {
         AnimationUpdateListener updateListener = new AnimationUpdateListener(this, 1);
         animator.setDuration(3000L);
         animator.addUpdateListener(updateListener);
         animator.start();
         CloseableUtils.closeWith(this, new DefaultValueFactory(13));
      }
   }
}
