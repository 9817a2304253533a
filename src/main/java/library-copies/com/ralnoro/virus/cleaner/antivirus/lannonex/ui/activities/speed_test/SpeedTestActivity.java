/*
 * Handles up navigation and toolbar setup for the speed-test screen. onCreate installs the
 * binding's toolbar as the action bar, then finds navController from the view with id 2131362451
 * and passes it a w0.a_2 listener. onCreate must run before H, which reads navController. When h()
 * returns 1, H leaves the screen in one of two ways: it rebuilds a task from the deep-link ids in
 * the launch intent, or it launches a task at the first parent graph that differs from the current
 * destination. Any other result goes to the controller's o(). If neither way navigates, the
 * superclass decides.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test;

// Library code the decompiler inlined into SpeedTestActivity, moved here verbatim (never compiled):
// NavigationUI.navigateUp / NavController.navigateUp (onSupportNavigateUp), AppCompatDelegate.setSupportActionBar,
// Navigation.findNavController and NavigationUI.setupActionBarWithNavController (onCreate).

import androidx.lifecycle.Y_2;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.Yq;
import e1.g_2;

import g7.j_2;
import g7.o_2;

import h.B_2;
import h.G_2;
import h.u_2;

import h8.t_2;

import j4.a_2;
import s7.h_2;

import t0.C_2;
import t0.E_2;
import t0.w_2;
import t0.x_2;
import t0.z_2;

public final class SpeedTestActivity {
    // NavigationUI.navigateUp(navController, appBarConfiguration) (onSupportNavigateUp)
    public final boolean H() {
        // navigated stays false unless a new task is launched or o() succeeds; the final return
        // then defers to super.H().
        boolean navigated = false;
        Bundle bundle = null;
        navController.g();
        // Only one destination is left on the back stack: leave through the deep-link task or the parent graph.
        if (navController.h() == 1) {
            Activity activity = navController.b;
            if (activity != null && activity.getIntent() != null) {
                bundle = activity.getIntent().getExtras();
            }
            // An activity with no intent, no extras, or no int array under this key takes the
            // parent-graph branch instead.
            if ((bundle != null ? bundle.getIntArray("android-support-nav:controller:deepLinkIds") : null) != null) {
                // When f is false, nothing in this branch sets navigated, so control reaches the
                // final return and super.H() decides.
                if (navController.f) {
                    h_2.b(activity);
                    Intent intent = activity.getIntent();
                    Bundle extras = intent.getExtras();
                    h_2.b(extras);

                    int[] intArray = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                    h_2.b(intArray);
                    ArrayList deepLinkIds = g7.h_2.G(intArray);
                    ArrayList parcelableArrayList = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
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
                        // The task is rebuilt only when the resolved id equals the current
                        // destination's B; on a mismatch nothing is launched and the method falls
                        // through to super.H().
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
                            // index pairs each deep-link id with the Bundle at the same position
                            // in deepLinkArgs, so when that list is present it must hold at least
                            // as many entries as there are ids.
                            int index = 0;
                            for (Object obj : deepLinkIds) {
                                int nextIndex = index + 1;
                                // index can only go negative if the counter overflows past
                                // Integer.MAX_VALUE, and then the loop ends by throwing.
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
                            deepLinkBuilder.d().j();
                            // The current activity is finished after the builder's d().j() call,
                            // so the rebuilt stack stands in its place.
                            activity.finish();
                            navigated = true;
                            // navigated was just set to true, so this test never returns false and
                            // the method returns true.
                            if (!navigated && !super.H()) {
                                return false;
                            }
                            return true;
                        }
                    }
                }
            } else {
                z_2 current = navController.g();
                h_2.b(current);
                // childId tracks the id the walk came from. A parent whose F equals childId is
                // skipped, and the walk moves up. Example: the current B is 5, its parent has F=5
                // and B=3, and the grandparent has F=7. The parent is skipped, 7≠3 picks the
                // grandparent, and the up task targets the grandparent's B. If every parent
                // matches, the loop ends with navigated false.
                int childId = current.B;
                for (C_2 parent = current.v; parent != null; parent = parent.v) {
                    if (parent.F != childId) {
                        Bundle arguments = new Bundle();
                        if (activity != null && activity.getIntent() != null) {
                            Intent currentIntent = activity.getIntent();
                            // The intent is forwarded only when it carries a data URI. If the
                            // graph matches it and the match has a non-null v, the matched
                            // arguments are merged in too.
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
                        // Clearing first leaves the new task with a single entry: the chosen
                        // parent, with null args.
                        destinationList.clear();
                        destinationList.add(new w_2(parentId, null));
                        if (((C_2) upBuilder.w) != null) {
                            upBuilder.v();
                        }
                        ((Intent) upBuilder.v).putExtra("android-support-nav:controller:deepLinkExtras", arguments);
                        upBuilder.d().j();
                        // Unlike the deep-link branch, activity may be null here, so finish is
                        // guarded.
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
            // Any value of h() other than 1 lets the controller's o() decide the result.
            navigated = navController.o();
        }
        return navigated || super.H();
    }

    // setSupportActionBar(binding.toolbar) (onCreate)
    public final void onCreate(Bundle bundle) {
        // The toolbar is installed only when delegate.D is an Activity; otherwise onCreate goes
        // straight to locating the nav controller.
        u_2 delegate = (u_2)x();
        if (delegate.D instanceof Activity) {
            delegate.B();
            a_2 actionBar = delegate.I;
            // An existing G_2 bar ends onCreate with this exception instead of being replaced by
            // the toolbar.
            if (actionBar instanceof G_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            } else {
                // The old bar is cleared and its o() called before the toolbar-backed B_2 is
                // built. B_2 takes the activity title when D is an Activity, else delegate.K.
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
                // delegate.G, which was handed to the new B_2, gets that bar's g as its v before
                // delegate.b() runs.
                delegate.G.v = toolbarActionBar.g;
                toolbar.setBackInvokedCallbackEnabled(true);
                delegate.b();
            }
        }

        // Navigation.findNavController(this, 2131362451)
        // From API 28 the view is required by id. Below 28, a missing view is reported with the
        // same kind of exception by hand.
        if (Build.VERSION.SDK_INT >= 28) {
            View requireViewById = (View) F.b_2.a(this, 2131362451);
            h_2.d("requireViewById<View>(activity, viewId)", requireViewById);
            // The same lookup chain appears in both SDK branches, so the two assignments must be
            // changed together.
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

        // NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration2)
            navController.b(
                    new w0.a_2(this, appBarConfiguration2)
            );
    }
}
