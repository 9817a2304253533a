package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test;

import app.nativead.ScreenRefreshCallback;

import app.common.NetworkInfo2;

import app.core.AppComponent;
import app.core.BaseActivity;
import app.core.SingletonComponent;

import consent.ConsentManager;

import databinding.ActivitySpeedTestBinding;

import app.coroutines.NavDestinationListener;

import interstitial.InterstitialController;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Y_2;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.Yq;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import e1.g_2;

import g7.j_2;
import g7.o_2;

import h.B_2;
import h.G_2;
import h.u_2;

import h8.t_2;

import j4.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import service.AppService;

import speedtest.NavigateUpFallback;
import speedtest.SpeedTestActivityInjector;
import speedtest.SpeedTestLaunchBlock;

import s7.h_2;

import t0.C_2;
import t0.E_2;
import t0.w_2;
import t0.x_2;
import t0.z_2;

/**
 * Hosts the speed test screen, which is driven by a navigation controller bound to the container
 * view with id 2131362451 while onCreate runs.
 */
public final class SpeedTestActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public boolean injected = false;

    public ActivitySpeedTestBinding binding;

    public t_2 appBarConfiguration;

    public E_2 navController;

    public SpeedTestActivity(){
        super();
        t(
                new ScreenRefreshCallback(this,22)
        );
    }

    /**
     * Handles navigate-up. If the back stack holds more than one destination it pops. If it holds
     * only one, it either rebuilds the deep-link task or starts the nearest parent graph in a new
     * task, then finishes this activity. Only when none of these navigates does it fall back to
     * the superclass.
     */
    @Override
    public final boolean H() {
        E_2 navController = this.navController;
        boolean navigated = false;
        Bundle bundle = null;
        // Both fields are set in onCreate, so calling this before then throws.
        if (navController == null) {
            h_2.h("mNavController");
            throw null;
        }
        if (appBarConfiguration == null) {
            h_2.h("appBarConfiguration");
            throw null;
        }
        navController.g();
        // Only one destination is left on the back stack: leave through the deep-link task or the parent graph.
        if (navController.h() == 1) {
            Activity activity = navController.b;
            if (activity != null && activity.getIntent() != null) {
                bundle = activity.getIntent().getExtras();
            }
            // The deep-link ids are present only when the activity was started from a navigation
            // deep link. Without them, the parent graph is used instead.
            if ((bundle != null ? bundle.getIntArray("android-support-nav:controller:deepLinkIds") : null) != null) {
                if (navController.f) {
                    h_2.b(activity);
                    Intent intent = activity.getIntent();
                    Bundle extras = intent.getExtras();
                    h_2.b(extras);

                    int[] intArray = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                    h_2.b(intArray);
                    ArrayList deepLinkIds = g7.h_2.G(intArray);
                    ArrayList parcelableArrayList = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    // The first deep-link id is taken as the start destination. When that
                    // destination is a graph, it is swapped for that graph's own start destination
                    // so it can be compared with the current one.
                    int intValue = ((Number) o_2.R(deepLinkIds)).intValue();

                    if (parcelableArrayList != null) {
                        Bundle firstArgs = (Bundle)o_2.R(parcelableArrayList);
                    }
                    if (!deepLinkIds.isEmpty()) {
                        z_2 destination = E_2.e(intValue, navController.i(), false);
                        if (destination instanceof C_2) {
                            int ignored = C_2.H;
                            intValue = e_2.e((C_2) destination).B;
                        }
                        z_2 currentDestination = navController.g();
                        // The task is rebuilt only when the current destination is that start
                        // destination. Otherwise control falls through to the superclass.
                        if (currentDestination != null && intValue == currentDestination.B) {
                            g_2 deepLinkBuilder = new g_2(navController);
                            Bundle deepLinkBundle = e_2.c(
                                    new f7.e_2(
                                            "android-support-nav:controller:deepLinkIntent",
                                            intent
                                    )
                            );
                            Bundle deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                            if (deepLinkExtras != null) {
                                deepLinkBundle.putAll(deepLinkExtras);
                            }
                            ((Intent) deepLinkBuilder.v).putExtra("android-support-nav:controller:deepLinkExtras", deepLinkBundle);
                            // The id list and the args list are matched by position. Args entry i
                            // belongs to deep-link id i, so the two lists must be the same length.
                            int index = 0;
                            for (Object obj : deepLinkIds) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    j_2.O();
                                    throw null;
                                }
                                int destinationId = ((Number) obj).intValue();
                                Bundle args = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
                                ((ArrayList) deepLinkBuilder.x).add(new w_2(destinationId, args));
                                if (((C_2) deepLinkBuilder.w) != null) {
                                    deepLinkBuilder.v();
                                }
                                index = nextIndex;
                            }
                            // The rebuilt back stack is started before this activity finishes, so
                            // up never leaves the user on an empty task.
                            deepLinkBuilder.d().j();
                            activity.finish();
                            navigated = true;
                            if (!navigated && !super.H()) {
                                return false;
                            }
                            return true;
                        }
                    }
                }
            } else {
                // This walks up the parents and stops at the first graph whose start destination
                // is not the child just left. Starting a graph whose start is the current screen
                // would only reopen the same screen.
                z_2 current = navController.g();
                h_2.b(current);
                int childId = current.B;
                for (C_2 parent = current.v; parent != null; parent = parent.v) {
                    if (parent.F != childId) {
                        Bundle arguments = new Bundle();
                        if (activity != null && activity.getIntent() != null) {
                            Intent currentIntent = activity.getIntent();
                            // The launch intent and its matched deep-link arguments are passed on
                            // only when the intent carries a data URI.
                            if (currentIntent.getData() != null) {
                                arguments.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                C_2 graph = navController.k(navController.g);
                                Intent activityIntent = activity.getIntent();
                                h_2.d("activity!!.intent", activityIntent);
                                Yq request = new Yq(activityIntent);
                                x_2 match = graph.u(request, true, graph);
                                if ((match != null ? match.v : null) != null) {
                                    arguments.putAll(match.u.c(match.v));
                                }
                            }
                        }
                        g_2 upBuilder = new g_2(navController);
                        int parentId = parent.B;
                        ArrayList destinationList = (ArrayList) upBuilder.x;
                        destinationList.clear();
                        destinationList.add(new w_2(parentId, null));
                        if (((C_2) upBuilder.w) != null) {
                            upBuilder.v();
                        }
                        ((Intent) upBuilder.v).putExtra("android-support-nav:controller:deepLinkExtras", arguments);
                        upBuilder.d().j();
                        if (activity != null) {
                            activity.finish();
                        }
                        navigated = true;
                        break;
                    }
                    childId = parent.B;
                }
            }
        } else {
            // With more than one entry on the back stack, an ordinary pop is enough.
            navigated = navController.o();
        }
        if (navigated) {
            return true;
        }
        if (!super.H()) {
            return false;
        }
        return true;
    }

    @Override
    public final void initViews() {
        // Clears the flag that onCreate set, then closes the screen. The current destination id is
        // read but not used.
        TelvoLixScanningFragment.isOtherScreenOpen = false;
        E_2 navController = this.navController;
        if (navController == null) {
            h_2.h("mNavController");
            throw null;
        }
        z_2 currentDestination = navController.g();
        Integer currentDestinationId = currentDestination != null ? Integer.valueOf(currentDestination.B) : null;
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
            SingletonComponent component = (SingletonComponent) ((SpeedTestActivityInjector) this.f());
            AppComponent appComponent = component.appComponent;
            this.internetController = (NetworkInfo2) appComponent.networkInfoProvider.get();
            this.interstitialController = (InterstitialController) appComponent.interstitialControllerProvider.get();
            this.consentManager = (ConsentManager) appComponent.consentManagerProvider.get();
            this.sharedPreferences = appComponent.provideSharedPreferences();
            this.binding = (ActivitySpeedTestBinding) component.bindingProvider.get();
            AppService appService = (AppService) appComponent.appServiceProvider.get();
        }
    }

    /**
     * Throws if called before initData has set the binding.
     */
    public final ActivitySpeedTestBinding getBinding() {
        ActivitySpeedTestBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        h_2.h("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // initData must already have set the binding, because getBinding throws while it is null.
        super.onCreate(bundle);
        setContentView(getBinding().root);
        TelvoLixScanningFragment.isOtherScreenOpen = true;
        ActivitySpeedTestBinding binding = getBinding();
        u_2 delegate = (u_2)x();
        // The toolbar can only become the action bar when the window decor has not supplied one
        // already. A decor action bar here means a theme mismatch, so it fails fast.
        if (delegate.D instanceof Activity) {
            delegate.B();
            a_2 actionBar = delegate.I;
            if (actionBar instanceof G_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            } else {
                delegate.J = null;
                if (actionBar != null) {
                    actionBar.o();
                }
                delegate.I = null;
                Toolbar toolbar = binding.toolbar;
                Object obj = delegate.D;
                B_2 toolbarActionBar =
                        new B_2(
                                toolbar,
                                obj instanceof Activity ? ((Activity)obj).getTitle() : delegate.K,
                                delegate.G
                        );
                delegate.I = toolbarActionBar;
                delegate.G.v = toolbarActionBar.g;
                toolbar.setBackInvokedCallbackEnabled(true);
                delegate.b();
            }
        }

        initBackPress((ImageView) binding
                .header
                .backButton
        );

        E_2 navController;
        // From API 28 the view is required by id. Below 28, a missing view is reported with the
        // same kind of exception by hand.
        if (Build.VERSION.SDK_INT >= 28) {
            View requireViewById = (View) F.b_2.a(this, 2131362451);
            h_2.d("requireViewById<View>(activity, viewId)", requireViewById);
            navController = (E_2)y7.g_2.E(y7.g_2.G(y7.g_2.F(requireViewById, t0.c_2.G), t0.c_2.H));
        }
        else {
            View viewById2 = findViewById(2131362451);
            if (viewById2 != null) {
                navController = (E_2)y7.g_2.E(y7.g_2.G(y7.g_2.F(viewById2, t0.c_2.G), t0.c_2.H));
            } else {
                throw new IllegalArgumentException(
                        "ID does not reference a View inside this Activity"
                );
            }
        }

        // The top-level destination set holds only 2131362669. On that destination the toolbar
        // shows no up arrow.
        if (navController != null) {
            this.navController = navController;
            Set<Integer> topLevelDestinations = Collections.singleton(2131362669);
            h_2.d("singleton(...)", topLevelDestinations);
            HashSet hashSet = new HashSet();
            hashSet.addAll(topLevelDestinations);
            NavigateUpFallback callback =
                    new NavigateUpFallback();

            this.appBarConfiguration = new t_2(hashSet, callback);

            // The launch block is started on the activity's lifecycle scope, so it is cancelled
            // when the activity is destroyed.
            B7.C_2.l(Y_2.g(this), null, 0, new SpeedTestLaunchBlock(this, null), 3);
            E_2 navController2 = this.navController;
            if (navController2 == null) {
                h_2.h("mNavController");
                throw null;
            }
            t_2 appBarConfiguration2 = this.appBarConfiguration;
            if (appBarConfiguration2 == null) {
                h_2.h("appBarConfiguration");
                throw null;
            }
            // The toolbar title and up arrow are synced on each destination change. This listener
            // needs appBarConfiguration, so it is registered after that field is set.
            navController2.b(
                    new w0.a_2(this, appBarConfiguration2)
            );

            E_2 navController3 = this.navController;
            if (navController3 != null) {
                navController3.b(new NavDestinationListener(
                        this,
                        2
                ));
            } else {
                h_2.h("mNavController");
                throw null;
            }
        } else {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362451");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
