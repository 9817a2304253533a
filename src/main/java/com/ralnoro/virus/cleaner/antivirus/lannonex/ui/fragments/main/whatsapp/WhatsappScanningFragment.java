/*
 * Runs the scanning step, which combines a horizontal, snapping RecyclerView backed by
 * waScanningAdapter, a three-second progress animator, and two coroutines, FetchWhatsappCoroutine
 * and LoadWhatsappCoroutine, launched in the view's lifecycle scope. Results live in the static
 * scanResults list, which outlives any single fragment instance. onPause and onResume pause and
 * resume the animator, and animationLocked lets other code keep it paused across a resume. Both
 * binding and waScanningAdapter must be assigned before the view is created.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;

import app.cleaner.ClickHandler;
import app.cleaner.SwitchTask;

import app.common.UiUtils;

import app.whatsapp.scan.FetchWhatsappCoroutine;
import app.whatsapp.scan.LoadWhatsappCoroutine;
import app.whatsapp.scan.WhatsappScanningFragmentBase;

import animation.AnimationUpdateListener;

import app.results.list.MediaAdapter;

import androidx.recyclerview.widget.LinearSnapHelper;

import androidx.core.content.ContextCompat;

import databinding.WhatsappScanBinding;

import utils.CloseableUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import scanner.FetchHelper;

public final class WhatsappScanningFragment extends WhatsappScanningFragmentBase
{
   /**
    * Because it is static, every instance of this fragment shares one list for the life of the
    * process. It starts empty.
    */
   public static List scanResults;
   public WhatsappScanBinding binding;
   public FetchHelper fetchHelper;
   public NavDirections scanHelper;
   public MediaAdapter waScanningAdapter;
   public ValueAnimator valueAnimator;
   /**
    * When true, onResume leaves a paused animator paused. The pause in onPause still happens
    * regardless of this flag.
    */
   public boolean animationLocked;

   static
   {
      scanResults = new ArrayList<>();
   }

   /**
    * Returns the assigned binding or throws UninitializedPropertyAccessException naming "binding".
    * onCreateView and onViewCreated both depend on it.
    */
   public final WhatsappScanBinding getBinding()
   {
      WhatsappScanBinding currentBinding = this.binding;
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
    * A running animator is paused before super.onPause so its position is kept. An animator that
    * is null, ended or already paused is left alone.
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
      // The animator is resumed only when the lock is off, the animator exists and it is currently
      // paused. A finished animator is never restarted here.
      if (!this.animationLocked)
      {
         ValueAnimator animator = this.valueAnimator;
         if (animator != null)
         {
            if (animator == null)
            {
               Intrinsics.throwUninitializedPropertyAccessException("valueAnimator");
               throw null;
            }

            if (animator.isPaused())
            {
               animator.resume();
               return;
            }
         }

      }
   }

   @Override
   public final void onViewCreated(View view, android.os.Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(view, "view");
      CloseableUtils.closeWith(this, new SwitchTask(this, 6));
      // The title gets a two-color gradient built from the two resource colors through
      // UiUtils.applyGradientText.
      UiUtils.applyGradientText(this.getBinding().titleText, ContextCompat.getColor(this.requireHostActivity(), 2131100480), ContextCompat.getColor(this.requireHostActivity(), 2131100481));
      this.getBinding().actionButton.setOnClickListener(new ClickHandler(this, 3));
      LinearSnapHelper snapHelper = new LinearSnapHelper();
      WhatsappScanBinding scanBinding = this.getBinding();
      // requires an attached activity
      this.requireHostActivity();
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order, so
      // items scroll sideways from the start edge.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireHostActivity(), 0, false);
      RecyclerView recyclerView = scanBinding.recyclerView;
      recyclerView.setLayoutManager(layoutManager);
      MediaAdapter adapter = this.waScanningAdapter;
      // The adapter must be assigned before onViewCreated. If it is not, this throws
      // UninitializedPropertyAccessException naming "waScanningAdapter", before the animator or
      // coroutines start.
      if (adapter != null)
      {
         recyclerView.setAdapter(adapter);
         // setHasFixedSize tells the RecyclerView that adapter content changes do not alter its
         // own size. The LinearSnapHelper then settles the item nearest the center after a scroll
         // or fling.
         recyclerView.setHasFixedSize(true);
         snapHelper.attachToRecyclerView(recyclerView);
         // The progress value runs from 0 to 100 over 3000 ms. It is stored in valueAnimator
         // before it starts so the lifecycle hooks can pause and resume it.
         ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 100.0F);
         this.valueAnimator = animator;
         if (animator == null)
         {
            Intrinsics.throwUninitializedPropertyAccessException("valueAnimator");
            throw null;
         } else
         {
            AnimationUpdateListener updateListener = new AnimationUpdateListener(this, 2);
            animator.setDuration(3000L);
            animator.addUpdateListener(updateListener);
            animator.start();
            // Both coroutines launch immediately in the view lifecycle scope, so they are
            // cancelled when the view is destroyed. Nothing here orders one relative to the other.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FetchWhatsappCoroutine(this).run(continuation));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LoadWhatsappCoroutine(this).run(continuation));
         }
      } else
      {
         Intrinsics.throwUninitializedPropertyAccessException("waScanningAdapter");
         throw null;
      }
   }
}
