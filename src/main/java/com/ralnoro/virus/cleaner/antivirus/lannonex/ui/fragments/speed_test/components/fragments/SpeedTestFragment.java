/*
 * Runs the speed test screen. onCreateView reads the target URL from the navigation arguments and
 * starts a home ad request in the SpeedTestViewModel. onViewCreated then loads a native ad, wires
 * buttons, registers a Wi-Fi state receiver, launches collectors and calls startSpeedTest.
 * startSpeedTest shows the error state when offline; otherwise it resets the readouts, trims the
 * URL and launches network and URL request jobs in the view model's scope. Two view models come
 * from owners produced by FragmentArgumentsSupplier cases 1 and 2, with this fragment's factory as
 * the fallback.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments;

import receivers.DelegatingReceiver;

import ads.AdState;

import kotlinx.coroutines.BuildersKt;

import app.cleaner.ResultUpdateAction;
import app.cleaner.SwitchFunction;
import app.cleaner.SwitchTask;

import databinding.SpeedTestBinding;

import utils.CloseableUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.navigation.NavArgsLazy;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test.SpeedTestActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import app.common.UiUtils;

import app.speedtest.coroutines.FragmentArgumentsSupplier;
import app.speedtest.coroutines.HomeAdRequestCoroutine;
import app.speedtest.coroutines.NetworkInfoViewModel;
import app.speedtest.coroutines.NetworkRequestJob;
import speedtest.SpeedTestArgs;
import app.speedtest.coroutines.SpeedTestClickListener;
import app.speedtest.coroutines.SpeedTestCollectJob;
import app.speedtest.coroutines.SpeedTestFragmentBase;
import app.speedtest.coroutines.SpeedTestStartCollector;
import app.speedtest.coroutines.SpeedTestStartCollector2;
import app.speedtest.coroutines.SpeedTestStartCollector3;
import app.speedtest.coroutines.SpeedTestStartCollector4;
import app.speedtest.coroutines.SpeedTestViewModel;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import app.speedtest.coroutines.UrlRequestJob;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.speedtest.coroutines.WifiSsidFetchJob;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.Collection;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.common.NetworkInfo2;
import settings.AppSettings;
import ads.AdManager;
import testbase.SpeedTestStorage;

public final class SpeedTestFragment extends SpeedTestFragmentBase {
    /**
     * Static, so the latest results are shared by every instance and readable without a fragment
     * reference.
     */
    public static double downloadSpeed;
    public static double uploadSpeed;

    public SpeedTestBinding binding;

    /**
     * Set from the arguments in each onCreateView, then shortened in place by startSpeedTest.
     */
    public String mUrl;

    public final ViewModelLazy sharedViewModel;
    public final ViewModelLazy speedViewModel;
    public final NavArgsLazy urlArgs;

    /**
     * Set elsewhere to ask for a single rerun on the next resume; onResume clears it.
     */
    public boolean pendingReload;
    /**
     * Created and registered in onViewCreated and unregistered in onDestroyView; it is null until
     * the first view has been created.
     */
    public DelegatingReceiver wifiStateReceiver;

    public SpeedTestFragment() {
        // Arguments are fetched through FragmentArgumentsSupplier case 0; the args object is only
        // built on the first getValue, in onCreateView.
        this.urlArgs = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(SpeedTestArgs.class),
                new FragmentArgumentsSupplier(this, 0)
        );
        // Supplies the owner whose store holds the SpeedTestViewModel. LazyThreadSafetyMode.NONE
        // means no locking, so it must be read from a single thread.
        Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new SwitchFunction(new FragmentArgumentsSupplier(this, 1), 9));
        // If the owner has no default factory of its own, this fragment's factory is used and the
        // creation extras are empty.
        this.speedViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SpeedTestViewModel.class),
                () -> ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore(),
                () -> lazyValue.getValue() instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lazyValue.getValue()).getDefaultViewModelProviderFactory() : getDefaultViewModelProviderFactory(),
                () -> lazyValue.getValue() instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lazyValue.getValue()).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE
        );
        // A second owner, from supplier case 2, scopes the NetworkInfoViewModel. Neither owner is
        // resolved until its view model is first requested.
        Lazy lazyValue2 = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new SwitchFunction(new FragmentArgumentsSupplier(this, 2), 10));
        this.sharedViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(NetworkInfoViewModel.class),
                () -> ((ViewModelStoreOwner) lazyValue2.getValue()).getViewModelStore(),
                () -> lazyValue2.getValue() instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lazyValue2.getValue()).getDefaultViewModelProviderFactory() : getDefaultViewModelProviderFactory(),
                () -> lazyValue2.getValue() instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lazyValue2.getValue()).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE
        );
    }

    // Fades the view in over and over, reversing each time.
    public static final void startBlinking(SpeedTestFragment fragment, TextView view) {
        // repeatMode 2 is REVERSE and repeatCount -1 is INFINITE, so each 1000 ms fade-in is
        // followed by a 1000 ms fade-out. One full pulse takes 2 s, after a 20 ms start offset,
        // and it never stops on its own.
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(1000L);
        animation.setStartOffset(20L);
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        view.startAnimation(animation);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Because this runs in onCreateView, each view rebuild restores the untrimmed URL before
        // onViewCreated's startSpeedTest trims it.
        this.mUrl = ((SpeedTestArgs) this.urlArgs.getValue()).url;

        SpeedTestViewModel vm = getViewModel();
        // Launched before the view exists, in the view model's scope and on its dispatcher, so the
        // request is not tied to this view.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(vm),
                vm.dispatcher, CoroutineStart.DEFAULT, new HomeAdRequestCoroutine(vm, null)
        );

        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }


    public final void checkActivityState() {

        try {
            if (!getHostActivity().isFinishing() && !getHostActivity().isDestroyed()) {
                int defaultIndex = SpeedTestActivity.DEFAULT_INDEX;
            }
        } catch (Exception e) {
        }
    }

    public final void exitToMain() {
        TelvoLixScanningFragment.isActive = false;
        Context context1 = getHostActivity();
        // When the host is the root of its task, MainActivity is started on tab 0 first, so
        // finishing leaves the user in the app. The host finishes in either case.
        boolean isTaskRoot = getHostActivity().isTaskRoot();
        boolean enabled = UiUtils.isEnabled;
        if (isTaskRoot) {
            context1.startActivity(new Intent(context1, MainActivity.class).putExtra("tabPos", 0));
        }
        getHostActivity().finish();
    }

    public final void startSpeedTest() {
        try {
            // Offline: setConnectionState(true) switches to the error layout and no job is
            // launched.
            if (!getNetworkState().isConnected()) {
                setConnectionState(true);
                return;
            }
            // Every run empties the ad container before the test layout is shown.
            getBinding().adContainer.removeAllViews();

            int defaultIndex = SpeedTestActivity.DEFAULT_INDEX;
            UiUtils.setGoneIf(getBinding().errorLayout, true);
            UiUtils.setVisibleIf(getBinding().testLayout, true);
            UiUtils.setVisibleIf(getBinding().statusView, true);


            SpeedTestViewModel vm = getViewModel();
            // EmptyCoroutineContext adds nothing, so this job runs on viewModelScope's own
            // dispatcher, unlike the URL job below.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkRequestJob(vm, null)
            );


            getBinding().downloadText.setText("--");
            getBinding().uploadText.setText("--");
            // Drops the last path segment from the URL.
            String[] parts = (String[]) ((Collection) StringsKt.split(this.mUrl, new String[]{"/"}, false, 0))
                    .toArray(new String[0]);
            String currentUrl = this.mUrl;

            this.mUrl = StringsKt.replace(
                    currentUrl,
                    parts[((Collection) StringsKt.split(currentUrl, new String[]{"/"}, false, 0)).toArray(new String[0]).length - 1],
                    "", false
            );


            SpeedTestViewModel vm3 = getViewModel();
            String url = this.mUrl;
            // Runs on the view model's dispatcher with errorHandler added to the context, and
            // receives the trimmed URL read just above.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm3),
                    vm3.dispatcher.plus(vm3.errorHandler),
                    CoroutineStart.DEFAULT, new UrlRequestJob(vm3, null, url)
            );
        } catch (Exception v) {
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Context context = getHostActivity();
        // Unregisters from the same host activity used in onViewCreated, which keeps the
        // registration paired with the view's lifetime.
        context.unregisterReceiver(this.wifiStateReceiver);
    }

    @Override
    public final void onPause() {
        // The view model's tasks are reset before the base pause runs; onResume only starts a new
        // test when pendingReload is set.
        getViewModel().resetTasks();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the flag set in onViewCreated; exitToMain clears it as well.
        TelvoLixScanningFragment.isActive = false;

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the connectivity check, so a resume while offline drops the
        // rerun for good.
        if (this.pendingReload) {
            this.pendingReload = false;
            if (getNetworkState().isConnected()) {
                startSpeedTest();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The base class's loader gets the key string, AdState.speedTestNative and the container
        // to fill.
        loadNativeAd("KEY_FOR_SPEED_TEST_NATIVE", AdState.speedTestNative,
                getBinding().adContainer);
        UiUtils.setVisibleIf(getBinding().actionButton, true);
        TelvoLixScanningFragment.isActive = true;

        CloseableUtils.attachCallback(this, new SwitchTask(this, 8)

        );
        try {
            // The cast throws when the host is not a SpeedTestActivity; the catch then leaves the
            // toolbar icon unwired and setup goes on.
            SpeedTestActivity activity = (SpeedTestActivity) requireActivity();
            ((ImageView) activity.getBinding().toolbar.actionIcon)
                    .setOnClickListener(new SpeedTestClickListener(this, 0));
        } catch (Exception ignored) {
        }
        // View lifecycle scope, so this collector is cancelled with the view. The four collectors
        // below use the fragment's scope and run until the fragment is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SpeedTestCollectJob(this, null)
        );

        // A fresh receiver for each view, registered on the host activity for WIFI_STATE_CHANGED
        // broadcasts.
        this.wifiStateReceiver = new DelegatingReceiver(this, 2);
        IntentFilter wifiFilter = new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED");
        Context context = getHostActivity();
        DelegatingReceiver wifi = this.wifiStateReceiver;

        context.registerReceiver(wifi, wifiFilter);
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTestStartCollector(this, null)
        );
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTestStartCollector2(this, null)
        );
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTestStartCollector3(this, null)
        );
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTestStartCollector4(this, null)
        );


        // Same Wi-Fi name fetch and SSID observation as the start screen, but on the
        // NetworkInfoViewModel from the second owner.
        NetworkInfoViewModel vm = (NetworkInfoViewModel) this.sharedViewModel.getValue();
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(vm),
                vm.coroutineDispatcher.plus(vm.speedTestCallbacks),
                CoroutineStart.DEFAULT, new WifiSsidFetchJob(vm, null)
        );

        LiveData liveData = (LiveData) ((NetworkInfoViewModel) this.sharedViewModel.getValue())
                .ssidLive.getValue();
        LifecycleOwner fragment = getViewLifecycleOwner();
        ResultUpdateAction action = new ResultUpdateAction(this, 5);
        // Observing with the view lifecycle owner drops the observer in onDestroyView and adds it
        // again for the next view.
        liveData.observe(fragment, action::invoke);

        getBinding().backButton.setOnClickListener(
                new SpeedTestClickListener(this, 1)
        );
        getBinding().actionButton.setOnClickListener(
                new SpeedTestClickListener(this, 2)
        );
        // The first test starts as soon as setup ends, after the receiver, collectors and
        // listeners are in place.
        startSpeedTest();
    }

    public final void setConnectionState(boolean connectionLost) {
        int defaultIndex = SpeedTestActivity.DEFAULT_INDEX;
        // Passing false does nothing; only true switches the screen from the test to the error
        // state.
        if (connectionLost) {
            UiUtils.setGoneIf(getBinding().resultLayout, true);
            UiUtils.setVisibleIf(getBinding().errorLayout, true);
            // If the device is still offline, a toast explains it; if it is connected, the action
            // button is hidden instead.
            if (!getNetworkState().isConnected()) {

                UiUtils.showToast(
                        (Activity) getHostActivity(),
                        getString(2132017511)
                );
            } else {
                UiUtils.setGoneIf(getBinding().actionButton, true);
            }
            UiUtils.setInvisible(getBinding().gaugeView);
            UiUtils.setGoneIf(getBinding().testLayout, true);
        }

    }

    public final SpeedTestBinding getBinding() {
        SpeedTestBinding b = binding;
        if (b != null) {
            return b;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final SpeedTestViewModel getViewModel() {
        return (SpeedTestViewModel) speedViewModel.getValue();
    }

    /** Injected by SpeedTestFragmentBase. */
    public AppSettings appPreferences;
    public NetworkInfo2 networkChecker;
    public AdManager adManager;
    public SpeedTestStorage speedTestStorage;

    /** The connectivity state the screen checks before and during a test. */
    public final NetworkInfo2 getNetworkState() {
        // Throws rather than returning null when injection has not set the field. startSpeedTest,
        // onResume and setConnectionState all read it through here.
        NetworkInfo2 state = this.networkChecker;
        if (state != null) {
            return state;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkChecker");
        throw null;
    }

    /** The network monitor whose callbacks the screen collects (speedTestCollectJob). */
    public final NetworkInfo2 networkInfo() {
        return getNetworkState();
    }

    /** Starts a test run (retry button, network back). */
    public final void startTest() {
        startSpeedTest();
    }

    /** Same pulsing as startBlinking, for the download and upload icons. */
    public static final void startBlinkAnimation(SpeedTestFragment fragment, View view) {
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(1000L);
        animation.setStartOffset(20L);
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        // prepareViews stops this animation on the two icons with clearAnimation.
        view.startAnimation(animation);
    }

    /** Puts the readouts back to their empty state: no figures, gauge at zero, no pulsing icons. */
    public final void prepareViews() {
        SpeedTestBinding b = getBinding();
        b.downloadIcon.clearAnimation();
        b.uploadIcon.clearAnimation();
        b.downloadText.setText("--");
        b.uploadText.setText("--");
        // The gauge goes back to 0 along with the "--" readouts, and the speed container is
        // hidden.
        b.speedView.setSpeedAt(0.0f);
        UiUtils.setGoneIf(b.speedContainer, true);
    }
}
