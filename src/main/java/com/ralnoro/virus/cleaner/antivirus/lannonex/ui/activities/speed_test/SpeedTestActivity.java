/*
 * Hosts a navigation graph for the speed-test screens, with the layout's toolbar acting as the
 * action bar. initData does one-time injection and inflates the view binding, and onCreate depends
 * on it because getBinding throws until binding is assigned. onCreate then finds the
 * NavHostFragment, builds the AppBarConfiguration, wires the action bar to the NavController and
 * starts a coroutine in the activity's lifecycle scope. onSupportNavigateUp reads the same
 * navController and appBarConfiguration, so onCreate must have set both first. The static
 * TelvoLixScanningFragment.isOtherScreenOpen flag is raised in onCreate and cleared in initViews
 * just before the activity finishes.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test;

import app.nativead.ScreenRefreshCallback;

import app.common.NetworkInfo2;

import app.core.AppComponent;
import app.core.BaseActivity;
import app.core.SingletonComponent;

import consent.ConsentHelper;

import databinding.ActivitySpeedTestBinding;

import app.coroutines.NavDestinationListener;

import app.ads.InterstitialAdManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import services.AppService;

import speedtest.NavigateUpFallback;
import speedtest.SpeedTestActivityInjector;
import speedtest.SpeedTestLaunchBlock;


public final class SpeedTestActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Guards initData so that a repeated call neither re-fetches the providers nor replaces
     * binding with a fresh inflation.
     */
    public boolean injected = false;

    public ActivitySpeedTestBinding binding;

    public AppBarConfiguration appBarConfiguration;

    /**
     * Set only in onCreate from the nav host; every reader throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public NavController navController;

    public SpeedTestActivity(){
        super();
        // The listener runs during super.onCreate, once the context is available, so it fires
        // before setContentView and the navigation setup below.
        addOnContextAvailableListener(
                new ScreenRefreshCallback(this,22)
        );
    }

    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavController");
            throw null;
        }
        if (appBarConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }
        // Pops when the back stack holds more than one entry; otherwise rebuilds the deep-link task or
        // starts the nearest parent graph, then finishes this activity.
        boolean navigated = NavigationUI.navigateUp(navController, appBarConfiguration);
        // True means the NavController or the fallback handled up; at the one top-level
        // destination the result comes from NavigateUpFallback. Otherwise the activity's default
        // up handling decides the result.
        if (navigated) {
            return true;
        }
        if (!super.onSupportNavigateUp()) {
            return false;
        }
        return true;
    }

    @Override
    public final void initViews() {
        // Clears the shared flag that onCreate raised, and then the activity finishes.
        TelvoLixScanningFragment.isOtherScreenOpen = false;
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavController");
            throw null;
        }
        NavDestination currentDestination = navController.getCurrentDestination();
        Integer currentDestinationId = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
        if (currentDestinationId != null) {
            currentDestinationId.intValue();
        }
        finish();
    }

    @Override
    public final void initData() {
        // Dependencies are injected only once.
        if (!this.injected) {
            this.injected = true;
            // The cast requires generatedComponent() to return a SingletonComponent. Each provider
            // get() below supplies one collaborator for a base-class field.
            SingletonComponent component = (SingletonComponent) ((SpeedTestActivityInjector) this.generatedComponent());
            AppComponent appComponent = component.appComponent;
            this.internetController = (NetworkInfo2) appComponent.networkInfoProvider.get();
            this.interstitialController = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
            this.consentManager = (ConsentHelper) appComponent.consentHelperProvider.get();
            this.sharedPreferences = appComponent.createPreferences();
            // Binding is inflated here and not in onCreate, so onCreate's getBinding() throws if
            // this has not run.
            this.binding = ActivitySpeedTestBinding.inflate(getLayoutInflater());
            AppService appService = (AppService) appComponent.appServiceProvider.get();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so every caller needs
     * initData to have run first.
     */
    public final ActivitySpeedTestBinding getBinding() {
        ActivitySpeedTestBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // Raised while this activity is shown; initViews lowers it again.
        TelvoLixScanningFragment.isOtherScreenOpen = true;
        ActivitySpeedTestBinding binding = getBinding();
        // The toolbar becomes the action bar; a decor action bar here (theme mismatch) fails fast.
        setSupportActionBar(binding.toolbar.root);

        // The header's back button is passed to the base class, which handles back presses from
        // it.
        initBackPress((ImageView) binding
                .header
                .backButton
        );

        NavController navController;
        // The nav host is the FragmentContainerView with id 2131362451.
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(2131362451);
        navController = navHost != null ? navHost.getNavController() : null;

        if (navController != null) {
            this.navController = navController;
            // This single id is the only top-level destination, so the action bar shows no up
            // arrow there and an up press from it goes to NavigateUpFallback.
            Set<Integer> topLevelDestinations = Collections.singleton(2131362669);
            Intrinsics.checkNotNullExpressionValue(topLevelDestinations, "singleton(...)");
            HashSet hashSet = new HashSet();
            hashSet.addAll(topLevelDestinations);
            NavigateUpFallback callback =
                    new NavigateUpFallback();

            // The configuration must exist before setupActionBarWithNavController below and before
            // any up press, because both read it.
            this.appBarConfiguration = new AppBarConfiguration.Builder(hashSet).setFallbackOnNavigateUpListener(callback).build();

            // The block is tied to the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeedTestLaunchBlock(this, null));
            NavController navController2 = this.navController;
            if (navController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNavController");
                throw null;
            }
            AppBarConfiguration appBarConfiguration2 = this.appBarConfiguration;
            if (appBarConfiguration2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
                throw null;
            }
            // Keeps the action bar title and up indicator in step with the current destination.
            NavigationUI.setupActionBarWithNavController(this, navController2, appBarConfiguration2);

            NavController navController3 = this.navController;
            if (navController3 != null) {
                // Added after the action-bar setup; NavController also calls a newly added
                // listener at once with the current destination, if there is one.
                navController3.addOnDestinationChangedListener(new NavDestinationListener(
                        this,
                        2
                ));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mNavController");
                throw null;
            }
        } else {
            // Reached when no fragment has that id or the nav host returns no controller; the
            // activity cannot work without a NavController.
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362451");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
