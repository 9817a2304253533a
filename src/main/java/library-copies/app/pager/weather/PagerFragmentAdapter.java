/*
 * Supplies ViewPager2 pages as fragments, one per adapter position, each hosted in a generated
 * FrameLayout container. Item ids equal positions, and three tables link them: fragments holds the
 * live fragment for each item id, savedStates keeps state captured when a still-valid page is
 * removed so a recreated fragment can be seeded with it, and viewIdToItemId records which item
 * each container currently shows. Binding creates or reuses the fragment, attaching to the window
 * moves its view into the container or adds it through a transaction, and detaching or rebinding
 * another item removes it. gcFragments drops fragments for ids outside the item count or no longer
 * bound, and is put off through gcPending while fragmentManager.Q() is true. The mediator exists
 * only between attaching to and detaching from a RecyclerView.
 */
package app.pager.weather;

import F0.P_2;
import F0.h0_2;
import F0.o0_2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.q_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.scan.ScanHomeFragment;
import ui.fragments.ToolsMainFragment;
import ui.forecast.ForecastFragment;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.extra_fragments.SettingFragment;

import f8.O_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import m0.F_2;
import m0.Fragment;
import m0.FragmentManager;
import m0.X_2;
import m0.y_2;

public final class PagerFragmentAdapter extends P_2 {
    public final FragmentManager fragmentManager;
    public final z_2 lifecycle;
    public final t.g_2 fragments = new t.g_2();

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; a second attach
     * while it is set throws.
     */
    public T0.e_2 mediator;
    public final t.g_2 savedStates = new t.g_2();
    public final t.g_2 viewIdToItemId = new t.g_2();
    /**
     * While true, gcFragments only drops out-of-range ids and keeps gcPending set, skipping the
     * pass over unbound fragments.
     */
    public boolean pendingCommit = false;
    /**
     * Set by removeFragment when removal had to be put off; gcFragments does nothing until it is
     * true and fragmentManager.Q() is false.
     */
    public boolean gcPending = false;
public  final int pageType;
    /**
     * The observer check comes first because, as the message says, the stable-id setting cannot
     * change once observers are registered; the flag is then switched on.
     */
    public PagerFragmentAdapter(FragmentManager fragmentManager, z_2 lifecycle,int pageType) {
        if (a.a()) {
            throw new IllegalStateException(
                    "Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.b = true;
        this.pageType = pageType;
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (this.mediator != null)
            throw new IllegalArgumentException();

        T0.e_2 e2 = new T0.e_2();
        this.mediator = e2;
        e2.f = (PagerFragmentAdapter) this;
        e2.a = -1;

        // Three listeners are registered: one on the pager's list, one as a data observer and one
        // on the lifecycle; onDetachedFromRecyclerView unregisters the same three objects held in
        // e2.b, e2.c and e2.d.
        ViewPager2 viewPager = T0.e_2.b(recyclerView);
        e2.e = viewPager;

        T0.d_2 d_2 = new T0.d_2(e2, 0);
        e2.b = d_2;
        ((ArrayList) viewPager.w.b).add(d_2);

        h0_2 h0_2 = new h0_2(e2, 1);
        e2.c = h0_2;
        a.registerObserver(h0_2);

        J0.b_2 b_2 = new J0.b_2(e2, 1);
        e2.d = b_2;
        lifecycle.a(b_2);
    }

    @Override
    public final void onBindViewHolder(o0_2 baseViewHolder, int n) {
        long itemId = baseViewHolder.e;
        T0.f_2 holder = (T0.f_2) baseViewHolder;
        int containerId = (int) ((FrameLayout) holder.a).getId();
        Long boundItemId = findItemIdForViewId(containerId);
        // A recycled container may still show an older item; for example, if container 7 held item
        // 2 and item 5 now binds, fragment 2 is removed and its mapping dropped before 5 is mapped
        // to 7.
        if (boundItemId != null && boundItemId.longValue() != itemId) {
            removeFragment(boundItemId);
            viewIdToItemId.f(boundItemId.longValue());
        }
        viewIdToItemId.e(itemId, containerId);
        long position = n;
        // A fragment is created only when none exists for the position, taking the Bundle from any
        // saved state for that id, or null when none was kept.
        if (this.fragments.c(position) < 0) {
            y_2 state = (y_2) this.savedStates.b(position);

            if (newInstance.O != null) {
                throw new IllegalStateException("Fragment already added");
            }
            Bundle savedStateArgument = (state != null && state.u != null) ? state.u : null;
            newInstance.v = savedStateArgument;
            this.fragments.e(position, newInstance);
        }

        WeakHashMap weakHashMap = S.Q_2.a;
        if (holder.a.isAttachedToWindow()) {
            if (holder.a.getParent() != null) {
                throw new IllegalStateException("Design assumption violated.");
            }
            holder.a.addOnLayoutChangeListener(new T0.a_2(this, (FrameLayout) holder.a, holder));
        }
        // Every bind ends with a collection pass, so earlier put-off removals run as soon as they
        // are allowed.
        gcFragments();
    }

    @Override
    public final o0_2 g(ViewGroup viewGroup) {
        int holderType = T0.f_2.t;
        View view = new FrameLayout(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        WeakHashMap weakHashMap = S.Q_2.a;
        // The generated id is what viewIdToItemId stores; saving is disabled so the container
        // keeps no view state of its own, page state being carried by savedStates instead.
        view.setId(View.generateViewId());
        view.setSaveEnabled(false);
        return new T0.f_2(view);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        T0.e_2 e2 = this.mediator;

        ViewPager2 viewPager = T0.e_2.b(recyclerView);
        ((ArrayList) viewPager.w.b).remove((T0.d_2) e2.b);
        PagerFragmentAdapter adapter = (PagerFragmentAdapter) e2.f;
        h0_2 h0_22 = (h0_2) e2.c;
        adapter.a.unregisterObserver(h0_22);
        J0.b_2 b_2 = (J0.b_2) e2.d;
        adapter.lifecycle.f(b_2);
        e2.e = null;
        this.mediator = null;

    }

    @Override
    public final boolean onFailedToRecycleView(o0_2 baseViewHolder) {
        T0.f_2 holder = (T0.f_2) baseViewHolder;
        return true;

    }

    @Override
    public final void onViewAttachedToWindow(o0_2 baseViewHolder) {
        bindFragmentToHolder((T0.f_2) baseViewHolder);
        gcFragments();
    }

    @Override
    public final void onViewDetachedFromWindow(o0_2 baseViewHolder) {
        int containerId = (int) ((FrameLayout) ((T0.f_2) baseViewHolder).a).getId();
        Long boundItemId = findItemIdForViewId(containerId);

        // The fragment is removed as soon as its container leaves the window, and the mapping goes
        // so a later bind sees the container as free.
        if (boundItemId != null) {
            removeFragment(boundItemId);
            viewIdToItemId.f(boundItemId);
        }
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions, so after the item count drops from 5 to 3, ids 3 and 4 fail
        // isValidItemId and are collected.
        return i;
    }

    public final boolean isValidItemId(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    /**
     * A container holds at most one page view; the view is detached from any old parent first,
     * because a View can have only one parent.
     */
    public static void placeViewInContainer(View view, FrameLayout container) {
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    public final void gcFragments() {
        if (gcPending && !fragmentManager.Q()) {
            t.f_2 itemIdsToRemove = new t.f_2(0);

            // The first pass always drops mappings for out-of-range ids and queues their
            // fragments.
            for (int i = 0; i < fragments.g(); i++) {
                long itemId = fragments.d(i);
                if (!isValidItemId(itemId)) {
                    itemIdsToRemove.add(itemId);
                    viewIdToItemId.f(itemId);
                }
            }

            if (!pendingCommit) {
                gcPending = false;

                for (int i = 0; i < fragments.g(); i++) {
                    long itemId = fragments.d(i);
                    boolean isFragmentViewBound = false;
                    // An in-range fragment with no container mapping is kept only when its view
                    // still has a parent.
                    if (viewIdToItemId.c(itemId) < 0) {
                        Fragment fragment = (Fragment) this.fragments.b(itemId);
                        if (fragment != null && (fragment.b0 != null) && fragment.b0.getParent() != null) {
                            isFragmentViewBound = true;
                        }

                        if (!isFragmentViewBound) {
                            itemIdsToRemove.add(itemId);
                        }
                    }
                }
            }

            // Removal runs after both passes so the fragments table is not changed while it is
            // being walked.
            t.a_2 iterator = new t.a_2(itemIdsToRemove);
            while (iterator.hasNext()) {
                removeFragment((Long) iterator.next());
            }

        }
    }


    public final Long findItemIdForViewId(int viewId) {
        Long boundItemId = null;
        // Linear scan over all mappings; two items mapped to the same container id throw.
        for (int ix = 0; ix < viewIdToItemId.g(); ix++) {
            if (((Integer) viewIdToItemId.h(ix)).intValue() == viewId) {
                if (boundItemId != null) {
                    throw new IllegalStateException(
                            "Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
                boundItemId = Long.valueOf(viewIdToItemId.d(ix));
            }
        }
        return boundItemId;
    }

    public final void bindFragmentToHolder(final T0.f_2 holder) {
        long itemId = holder.e;
        FrameLayout container = (FrameLayout) holder.a;

        Fragment fragment = (Fragment) this.fragments.b(itemId);

        if (fragment == null) {

            throw new IllegalStateException("Design assumption violated.");
        }

        View view = fragment.b0;

        // A fragment that fails F() must not have a view yet; each branch below picks an action
        // from F(), whether the view exists and where it is attached.
        if (!fragment.F() && view != null)
            throw new IllegalStateException("Design assumption violated.");

        if (fragment.F() && view == null) {
            T0.c_2 c_2 = new T0.c_2(this, fragment, container);
            g1.d_2 d_2 = fragmentManager.o;
            ((CopyOnWriteArrayList) d_2.w).add(new F_2(c_2, false));

        } else if (fragment.F() && view.getParent() != null) {
            if (view.getParent() != container) {
                placeViewInContainer(view, container);
            }
        } else if (fragment.F()) {
            placeViewInContainer(view, container);
        } else if (!fragmentManager.Q()) {
            T0.c_2 c_2 = new T0.c_2(this, fragment, container);
            g1.d_2 d_2 = fragmentManager.o;
            ((CopyOnWriteArrayList) d_2.w).add(new F_2(c_2, false));
            m0.a_2 a_2 = new m0.a_2(this.fragmentManager);
            a_2.g(0, fragment, "f" + holder.e, 1);
            a_2.j(fragment, q_2.STARTED);
            a_2.f();
            this.mediator.c(false);
        } else if (!fragmentManager.J) {
            T0.b_2 b_2 = new T0.b_2((PagerFragmentAdapter) this, holder);
            lifecycle.a(b_2);
        }
    }

    public final void removeFragment(long itemId) {
        Fragment fragment = (Fragment) fragments.b(itemId);
        if (fragment == null) {
            return;
        }
        if (fragment.b0 != null) {
            ViewParent viewParent = fragment.b0.getParent();
            if (viewParent != null) {
                ((FrameLayout) viewParent).removeAllViews();
            }
        }

        // State for ids beyond the item count is discarded so a later page reusing that position
        // does not inherit it.
        if (!isValidItemId(itemId)) {
            savedStates.f(itemId);
        }

        if (!fragment.F()) {
            fragments.f(itemId);
            return;
        }

        // Removal cannot run while Q() is true, so it is recorded in gcPending and retried by
        // gcFragments.
        if (fragmentManager.Q()) {
            gcPending = true;
            return;
        }

        if (fragment.F() && isValidItemId(itemId)) {
            X_2 fragmentState = (X_2) ((HashMap) fragmentManager.c.v).get(fragment.y);

            y_2 savedState = null;
            Fragment savedInstanceState = null;
            if (fragmentState != null && fragmentState.c.equals(fragment)) {
                savedInstanceState = fragmentState.c;
                // State is captured only when the fragment's u field is above -1; otherwise null
                // is stored for the id.
                savedState = savedInstanceState.u > -1 ? new y_2(fragmentState.o()) : null;
            } else {
                fragmentManager.h0(new IllegalStateException(
                        O_2.j("Fragment ", fragment, " is not currently in the FragmentManager")));
                throw null;
            }

            savedStates.e(itemId, savedState);
        }
        m0.a_2 a_2 = new m0.a_2(this.fragmentManager);
        a_2.i(fragment);
        a_2.f();
        fragments.f(itemId);
    }
}
