package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments;

import receivers.DelegatingReceiver;

import ads.AdState;

import coroutines.CoroutineLauncher;

import app.cleaner.ResultUpdateAction;
import app.cleaner.SwitchFunction;
import app.cleaner.SwitchTask;

import bindings.NoopListener;

import helpers.CloseableUtils;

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
import androidx.lifecycle.LifecycleScopes;

import com.google.android.gms.internal.ads.Fq;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test.SpeedTestActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import app.common.UiUtils;

import app.speedtest.coroutines.FragmentArgumentsSupplier;
import app.speedtest.coroutines.HomeAdRequestCoroutine;
import app.speedtest.coroutines.NetworkInfoViewModel;
import app.speedtest.coroutines.NetworkRequestJob;
import app.speedtest.coroutines.ObserverWrapper;
import speedtest.SpeedTestArgs;
import app.speedtest.coroutines.SpeedTestClickListener;
import app.speedtest.coroutines.SpeedTestCollectJob;
import app.speedtest.coroutines.SpeedTestFragmentBase;
import app.speedtest.coroutines.SpeedTestStartCollector;
import app.speedtest.coroutines.SpeedTestStartCollector2;
import app.speedtest.coroutines.SpeedTestStartCollector3;
import app.speedtest.coroutines.SpeedTestStartCollector4;
import app.speedtest.coroutines.SpeedTestViewModel;
import app.speedtest.coroutines.StateHandleSupplier;
import app.speedtest.coroutines.UrlRequestJob;
import app.speedtest.coroutines.ViewModelStoreSupplier;
import app.speedtest.coroutines.WifiSsidFetchJob;

import lazyinit.Lazy;
import lazyinit.LazyMode;

import java.util.Collection;

import host.Fragment;

import runtime.Intrinsics;
import runtime.Reflection;

import models.AppItemBinding;

import text.StringMatcher;
import text.StringUtils;

/**
 * Runs one speed test against the URL taken from the fragment arguments. Results are kept in
 * static fields that outlive any one instance.
 */
public final class SpeedTestFragment extends SpeedTestFragmentBase {
    /**
     * Static, so the last measured speeds stay visible to other screens after this fragment is
     * gone.
     */
    public static double downloadSpeed;
    public static double uploadSpeed;

    public NoopListener binding;

    public String mUrl;

    public final AppItemBinding sharedViewModel;
    public final AppItemBinding speedViewModel;
    public final Fq urlArgs;

    public boolean pendingReload;
    public DelegatingReceiver wifiStateReceiver;

    public SpeedTestFragment() {
        this.urlArgs = new Fq(
                Reflection.getOrCreateKotlinClass(SpeedTestArgs.class),
                new FragmentArgumentsSupplier(this, 0)
        );
        // Each view model gets its own lazy store owner. Both are built the same way but with
        // different selectors.
        Lazy lazyValue = CloseableUtils.lazy(LazyMode.NONE,
                new SwitchFunction(new FragmentArgumentsSupplier(this, 1), 9));
        this.speedViewModel = new AppItemBinding(
                Reflection.getOrCreateKotlinClass(SpeedTestViewModel.class),
                new StateHandleSupplier(lazyValue, 2),
                new ViewModelStoreSupplier(this, lazyValue, 1),
                new StateHandleSupplier(lazyValue, 3)
        );
        Lazy lazyValue2 = CloseableUtils.lazy(LazyMode.NONE,
                new SwitchFunction(new FragmentArgumentsSupplier(this, 2), 10));
        this.sharedViewModel = new AppItemBinding(
                Reflection.getOrCreateKotlinClass(NetworkInfoViewModel.class),
                new StateHandleSupplier(lazyValue2, 4),
                new ViewModelStoreSupplier(this, lazyValue2, 0),
                new StateHandleSupplier(lazyValue2, 5)
        );
    }

    // Fades the view in over and over, reversing each time.
    public static final void startBlinking(SpeedTestFragment fragment, TextView view) {
        // Repeat mode 2 is Animation.REVERSE and -1 is INFINITE, so the view pulses between
        // transparent and opaque every second until the animation is cleared.
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(1000L);
        animation.setStartOffset(20L);
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        view.startAnimation(animation);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);

        // Reading the arguments here fails if the fragment was started without the expected
        // arguments.
        this.mUrl = ((SpeedTestArgs) this.urlArgs.getValue()).url;

        // Launched on every view creation, so each recreated view requests another ad.
        SpeedTestViewModel vm = getViewModel();
        CoroutineLauncher.launch(
                LifecycleScopes.getViewModelScope(vm),
                vm.dispatcher, 0, new HomeAdRequestCoroutine(vm, null), 2
        );

        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }


    /**
     * The result of this check is not used, and any exception is swallowed.
     */
    public final void checkActivityState() {

        try {
            if (!getHostActivity().isFinishing() && !getHostActivity().isDestroyed()) {
                int defaultIndex = SpeedTestActivity.DEFAULT_INDEX;
            }
        } catch (Exception e) {
        }
    }

    public final void exitToMain() {
        // Clears the flag that onViewCreated sets, before leaving the screen.
        TelvoLixScanningFragment.isActive = false;
        Context context1 = getHostActivity();
        boolean isTaskRoot = getHostActivity().isTaskRoot();
        boolean enabled = UiUtils.isEnabled;
        // Main is relaunched only when this task has nothing beneath it, so finishing does not
        // leave the user with no screen.
        if (isTaskRoot) {
            context1.startActivity(new Intent(context1, MainActivity.class).putExtra("tabPos", 0));
        }
        getHostActivity().finish();
    }

    public final void startSpeedTest() {
        try {
            // While offline, this shows the error state and starts no requests.
            if (!getNetworkState().isConnected()) {
                setConnectionState(true);
                return;
            }
            getBinding().adContainer.removeAllViews();

            int defaultIndex = SpeedTestActivity.DEFAULT_INDEX;
            UiUtils.setGoneIf(getBinding().errorLayout, true);
            UiUtils.setVisibleIf(getBinding().testLayout, true);
            UiUtils.setVisibleIf(getBinding().statusView, true);


            SpeedTestViewModel vm = getViewModel();
            CoroutineLauncher.launch(
                    LifecycleScopes.getViewModelScope(vm),
                    null, 0, new NetworkRequestJob(vm, null), 3
            );


            getBinding().downloadText.setText("--");
            getBinding().uploadText.setText("--");
            // Drops the last path segment from the URL.
            String[] parts = (String[]) ((Collection) StringUtils.split(this.mUrl, new String[]{"/"}))
                    .toArray(new String[0]);
            String currentUrl = this.mUrl;

            this.mUrl = StringMatcher.replace$default(
                    currentUrl,
                    parts[((Collection) StringUtils.split(currentUrl, new String[]{"/"})).toArray(new String[0]).length - 1],
                    ""
            );


            SpeedTestViewModel vm3 = getViewModel();
            String url = this.mUrl;
            CoroutineLauncher.launch(
                    LifecycleScopes.getViewModelScope(vm3),
                    CloseableUtils.plus(vm3.dispatcher, vm3.errorHandler),
                    0, new UrlRequestJob(vm3, null, url), 2
            );
        } catch (Exception v) {
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Context context = getHostActivity();
        // Pairs with the registration in onViewCreated. It throws if that registration never ran,
        // because the receiver would be null.
        context.unregisterReceiver(this.wifiStateReceiver);
    }

    @Override
    public final void onPause() {
        // Cancels running tasks whenever the screen leaves the foreground. Any restart is left to
        // onResume when pendingReload is set.
        getViewModel().resetTasks();
        mCalled = true;
    }

    @Override
    public final void onDestroy() {
        // Sets mCalled directly instead of calling super.onDestroy(), so base-class teardown is
        // skipped.
        mCalled = true;
        TelvoLixScanningFragment.isActive = false;

    }

    @Override
    public final void onResume() {
        super.onResume();
        // One-shot flag, cleared before the check. A resume while offline drops the pending
        // restart.
        if (this.pendingReload) {
            this.pendingReload = false;
            if (getNetworkState().isConnected()) {
                startSpeedTest();
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);

        loadNativeAd("KEY_FOR_SPEED_TEST_NATIVE", AdState.speedTestNative,
                getBinding().adContainer);
        UiUtils.setVisibleIf(getBinding().actionButton, true);
        TelvoLixScanningFragment.isActive = true;

        CloseableUtils.attachCallback(this, new SwitchTask(this, 8)

        );
        try {
            SpeedTestActivity activity = (SpeedTestActivity) requireActivity();
            ((ImageView) activity.getBinding().toolbar.actionIcon)
                    .setOnClickListener(new SpeedTestClickListener(this, 0));
        } catch (Exception ignored) {
        }
        CoroutineLauncher.launch(
                LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()),
                null, 0,
                new SpeedTestCollectJob(this, null), 3
        );

        this.wifiStateReceiver = new DelegatingReceiver(this, 2);
        // Listens for Wi-Fi on/off changes only, not for general connectivity changes.
        IntentFilter wifiFilter = new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED");
        Context context = getHostActivity();
        DelegatingReceiver wifi = this.wifiStateReceiver;

        // Registered on every view creation and unregistered in onDestroyView, so the two must
        // stay paired.
        context.registerReceiver(wifi, wifiFilter);
        // These four collectors use the fragment lifecycle scope. They are not cancelled with the
        // view, so they pile up when the view is recreated.
        CoroutineLauncher.launch(
                LifecycleScopes.getLifecycleScope(this),
                null, 0, new SpeedTestStartCollector(this, null), 3
        );
        CoroutineLauncher.launch(
                LifecycleScopes.getLifecycleScope(this),
                null, 0, new SpeedTestStartCollector2(this, null), 3
        );
        CoroutineLauncher.launch(
                LifecycleScopes.getLifecycleScope(this),
                null, 0, new SpeedTestStartCollector3(this, null), 3
        );
        CoroutineLauncher.launch(
                LifecycleScopes.getLifecycleScope(this),
                null, 0, new SpeedTestStartCollector4(this, null), 3
        );


        NetworkInfoViewModel vm = (NetworkInfoViewModel) this.sharedViewModel.getValue();
        CoroutineLauncher.launch(
                LifecycleScopes.getViewModelScope(vm),
                CloseableUtils.plus(vm.dispatcher, vm.speedTestCallbacks),
                0, new WifiSsidFetchJob(vm, null), 2
        );

        LiveData liveData = (LiveData) ((NetworkInfoViewModel) this.sharedViewModel.getValue())
                .ssidLive.getValue();
        Fragment fragment = getViewLifecycleOwner();
        ResultUpdateAction action = new ResultUpdateAction(this, 5);
        liveData.observe(fragment, new ObserverWrapper(1, action));

        getBinding().backButton.setOnClickListener(
                new SpeedTestClickListener(this, 1)
        );
        getBinding().actionButton.setOnClickListener(
                new SpeedTestClickListener(this, 2)
        );
        // Runs last, after the listeners, the receiver and the observers are in place.
        startSpeedTest();
    }

    /**
     * Passing false does nothing. Passing true swaps the test UI for the error UI. The toast
     * appears only while offline; when online, the action button is hidden instead.
     */
    public final void setConnectionState(boolean connectionLost) {
        int defaultIndex = SpeedTestActivity.DEFAULT_INDEX;
        if (connectionLost) {
            UiUtils.setGoneIf(getBinding().resultLayout, true);
            UiUtils.setVisibleIf(getBinding().errorLayout, true);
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

    public final NoopListener getBinding() {
        NoopListener b = binding;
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
}
