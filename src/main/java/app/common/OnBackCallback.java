package app.common;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import fragments.BackStackRecord;
import fragments.FragmentManager;
import jvm.CallbackReference;
import tasks.RunnableWrapper;

/**
 * Holds a back-gesture handler whose behaviour depends on type; only type 2 acts on cancel.
 */
public final class OnBackCallback {
    public CallbackReference backHandler;
    public boolean enabled;
    public final CopyOnWriteArrayList mCancellables;
    public Object owner;
    public int type;

    public OnBackCallback(boolean z) {
        this.enabled = z;
        this.mCancellables = new CopyOnWriteArrayList<>();
    }

    public void onBackCancelled() {
        switch (this.type) {
            case 2:
                // Cancels the fragment back stack transition in progress
                boolean loggable = Log.isLoggable("FragmentManager", 3);
                FragmentManager fragmentManager = (FragmentManager) this.owner;
                if (loggable) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                fragmentManager.getClass();
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.h);
                }
                // Nothing happens if no back transition is running.
                BackStackRecord transition = fragmentManager.h;
                if (transition != null) {
                    // Queues a runnable on the record before reverting it, so the manager is
                    // notified when the cancel completes.
                    transition.s = false;
                    RunnableWrapper runnableWrapper = new RunnableWrapper(fragmentManager, 23);
                    if (transition.q == null) {
                        transition.q = new ArrayList<>();
                    }
                    transition.q.add(runnableWrapper);
                    fragmentManager.h.d();
                    // Flag is set only while pending operations run and the state is rebuilt, then
                    // cleared.
                    fragmentManager.i = true;
                    fragmentManager.A(true);
                    fragmentManager.G();
                    fragmentManager.i = false;
                    // Cleared last so the same transition is never cancelled twice.
                    fragmentManager.h = null;
                }
                break;
            default:
                break;
        }
    }

    public final void onBackStarted() {
    }

    public OnBackCallback(int i, Object obj, boolean z) {
        // This form starts disabled; the (owner, type) form starts enabled.
        this(false);
        this.type = i;
        this.owner = obj;
    }

    public OnBackCallback(Object obj, int i) {
        this(true);
        this.owner = obj;
        this.type = i;
    }
}
