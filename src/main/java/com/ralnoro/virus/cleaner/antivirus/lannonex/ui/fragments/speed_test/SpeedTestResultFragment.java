/*
 * Fills the speed-test result screen from state left by other parts of the app. Network type and
 * operator come from the injected NetworkInfo2. The server and coordinates come from static fields
 * on SpeedStartFragment, and the measured upload and download speeds from static fields on
 * SpeedTestFragment. The larger of the two speeds picks a rating label and a SignalStrength, and
 * that value's ordinal then sets the text color, the icon and the final label. A
 * SpeedTestResultCoroutine is launched in the view lifecycle scope, and showIpAddress lets a
 * background lookup post the public IP to the screen on the UI thread.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.cleaner.ClickHandler;
import app.cleaner.SwitchTask;

import app.common.NetworkInfo2;
import app.common.NetworkType;
import app.common.UiUtils;

import app.speedtest.SignalStrength;
import app.speedtest.result.SpeedTestResultCoroutine;
import app.speedtest.result.BaseHiltFragment;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STProvider;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

import kotlin.Pair;

import androidx.core.content.ContextCompat;

import databinding.SpeedTestResultBinding;

import utils.CloseableUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SpeedTestResultFragment extends BaseHiltFragment
{

   public SpeedTestResultBinding binding;

   /**
    * Returns the assigned binding or throws UninitializedPropertyAccessException naming "binding".
    * Each view write in onViewCreated calls it again.
    */
   public final SpeedTestResultBinding getBinding()
   {
      SpeedTestResultBinding currentBinding = this.binding;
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
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ConstraintLayout root = this.getBinding().rootView;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState)
   {
      // The name starts empty and stays empty when no server is selected, when the server has no
      // name, or when reading the name throws.
      String serverName = "";
      Intrinsics.checkNotNullParameter(view, "view");
      CloseableUtils.closeWith(this, new SwitchTask(this, 7));
      SpeedTestResultBinding networkBinding = this.getBinding();
      ConnectivityManager connectivityManager = this.getNetworkInfo().connectivityManager;
      // The capabilities are null when there is no active network, and that case falls through to
      // the final NONE branch.
      NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
      Pair networkState;
      // Transports 0, 1 and 3 are NetworkCapabilities.TRANSPORT_CELLULAR, TRANSPORT_WIFI and
      // TRANSPORT_ETHERNET. They are tested in that order, so a network reporting several
      // transports is labelled by the first match. Only the pair's NetworkType is read below.
      if (networkCapabilities != null && networkCapabilities.hasTransport(0))
      {
         networkState = new Pair(Boolean.TRUE, NetworkType.CELLULAR);
      } else if (networkCapabilities != null && networkCapabilities.hasTransport(1))
      {
         networkState = new Pair(Boolean.TRUE, NetworkType.WIFI);
      } else if (networkCapabilities != null && networkCapabilities.hasTransport(3))
      {
         networkState = new Pair(Boolean.TRUE, NetworkType.ETHERNET);
      } else
      {
         networkState = new Pair(Boolean.FALSE, NetworkType.NONE);
      }

      networkBinding.networkTypeText.setText(((NetworkType) networkState.getSecond()).label);
      // The operator row is hidden when the trimmed operator name is digits only, such as "12345".
      // TextUtils.isDigitsOnly returns true for an empty string, so a blank name hides the row as
      // well.
      UiUtils.setGoneIf(this.getBinding().operatorLayout, TextUtils.isDigitsOnly(StringsKt.trim((CharSequence) this.getNetworkInfo().networkOperator).toString()));
      SpeedTestResultBinding operatorBinding = this.getBinding();
      NetworkInfo2 networkInfo = this.getNetworkInfo();
      operatorBinding.operatorText.setText(networkInfo.networkOperator);
      SpeedTestResultBinding serverBinding = this.getBinding();
      try
      {
         STServer server = SpeedStartFragment.selectedServer;
         if (server != null)
         {
            String name = server.getName();
            if (name != null)
            {
               serverName = name;
            }
         }
      }
      catch (Exception ignored)
      {
         // the server name stays empty when it cannot be read
      }
      serverBinding.serverText.setText(serverName);
      SpeedTestResultBinding locationBinding = this.getBinding();
      // When no provider is selected, StringBuilder appends the text "null" for each missing
      // value, which gives "Lat:null\nlong:null".
      StringBuilder locationBuilder = new StringBuilder("Lat:");
      STProvider provider = SpeedStartFragment.selectedProvider;
      StringBuilder latitudeBuilder = locationBuilder.append(provider != null ? provider.getLat() : null).append("\nlong:");
      STProvider currentProvider = SpeedStartFragment.selectedProvider;
      String location = latitudeBuilder.append(currentProvider != null ? currentProvider.getLon() : null).toString();
      Intrinsics.checkNotNullExpressionValue(location, "toString(...)");
      locationBinding.locationText.setText(location);
      double uploadSpeed = SpeedTestFragment.uploadSpeed;
      double downloadSpeed = SpeedTestFragment.downloadSpeed;
      SignalStrength strong = SignalStrength.STRONG;
      Pair rating;
      // Each test asks whether either speed exceeds the threshold, so the larger speed decides the
      // band. Values above 80 or above 60 give STRONG, above 40 or above 30 give NORMAL, and above
      // 20 or anything lower give WEAK. An exact threshold falls to the lower band, so a speed of
      // 80.0 rates like 70. For example, upload 25 and download 45 clear 40 but not 60, which
      // gives NORMAL with the same label as the above-60 band.
      if (!(uploadSpeed > 80.0D) && !(downloadSpeed > 80.0D))
      {
         if (!(uploadSpeed > 60.0D) && !(downloadSpeed > 60.0D))
         {
            SignalStrength normal = SignalStrength.NORMAL;
            if (!(uploadSpeed > 40.0D) && !(downloadSpeed > 40.0D))
            {
               if (!(uploadSpeed > 30.0D) && !(downloadSpeed > 30.0D))
               {
                  SignalStrength weak = SignalStrength.WEAK;
                  if (!(uploadSpeed > 20.0D) && !(downloadSpeed > 20.0D))
                  {
                     rating = new Pair(this.getString(2132017691), weak);
                  } else
                  {
                     rating = new Pair(this.getString(2132017634), weak);
                  }
               } else
               {
                  rating = new Pair(this.getString(2132017634), normal);
               }
            } else
            {
               rating = new Pair(this.getString(2132017516), normal);
            }
         } else
         {
            rating = new Pair(this.getString(2132017516), strong);
         }
      } else
      {
         rating = new Pair(this.getString(2132017313), strong);
      }

      SpeedTestResultBinding strengthBinding = this.getBinding();
      strengthBinding.strengthText.setText((CharSequence) rating.getFirst());
      SignalStrength strength = (SignalStrength) rating.getSecond();
      Activity activity = this.requireHostActivity();
      // All three colors are read up front, but only the one for the matching ordinal is applied.
      int levelTwoColor = ContextCompat.getColor(activity, 2131100218);
      int levelOneColor = ContextCompat.getColor(this.requireHostActivity(), 2131099778);
      int levelZeroColor = ContextCompat.getColor(this.requireHostActivity(), 2131100452);
      // Each branch sets the color and icon and then replaces the label taken from the rating with
      // a fixed label for that ordinal. An ordinal above 2 keeps the rating label together with
      // the existing color and icon.
      int ordinal = strength.ordinal();
      if (ordinal != 0)
      {
         if (ordinal != 1)
         {
            if (ordinal == 2)
            {
               this.getBinding().strengthText.setTextColor(levelTwoColor);
               this.getBinding().strengthIcon.setImageResource(2131231192);
               this.getBinding().strengthText.setText(this.getString(2132017634));
            }
         } else
         {
            this.getBinding().strengthText.setTextColor(levelOneColor);
            this.getBinding().strengthIcon.setImageResource(2131231132);
            this.getBinding().strengthText.setText(this.getString(2132017516));
         }
      } else
      {
         this.getBinding().strengthIcon.setImageResource(2131231216);
         this.getBinding().strengthText.setTextColor(levelZeroColor);
         this.getBinding().strengthText.setText(this.getString(2132017691));
      }

      // The action button's behavior comes from ClickHandler with selector 4.
      this.getBinding().actionButton.setOnClickListener(new ClickHandler(this, 4));
      // The coroutine is launched last, after every field has been written. It runs in the view
      // lifecycle scope and is cancelled along with the view.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTestResultCoroutine(this, null));
   }

   /** Shows the public IP once IpAddressFetcher found it; the lookup calls this on its worker thread. */
   public final void showIpAddress(String ip) {
      // getActivity returns null once the fragment is detached, and the IP is then dropped. The
      // check inside the posted runnable skips the write if binding is null when the runnable
      // actually runs.
      Activity activity = getActivity();
      if (activity != null) {
         activity.runOnUiThread(() -> {
            if (this.binding != null) {
               this.binding.ipText.setText(ip);
            }
         });
      }
   }

   /** The injected network info (connectivity manager and operator name) the screen reads. */
   public final NetworkInfo2 getNetworkInfo() {
      // getNetworkInfo and getNetworkMonitor both return the same getInternetController result, so
      // they are interchangeable.
      return getInternetController();
   }

   /** The connectivity state of the result screen (the injected network info). */
   public final NetworkInfo2 getNetworkMonitor() {
      return getInternetController();
   }
}
