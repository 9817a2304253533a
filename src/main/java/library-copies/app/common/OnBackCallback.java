package app.common;

import android.util.Log;

import java.util.ArrayList;

import fragments.BackStackRecord;
import fragments.FragmentManager;
import tasks.RunnableWrapper;

/**
 * Library copy (never compiled): androidx Fragment's FragmentManager.cancelBackStackTransition(),
 * run by FragmentManager's own OnBackPressedCallback.handleOnBackCancelled() (the app no longer
 * reverts the transition itself: the fragment manager's own callback does), as R8 inlined it into
 * OnBackCallback.onBackCancelled (type 2); cut verbatim from there.
 */
final class OnBackCallback {
    void cancelBackStackTransitionInlined(FragmentManager fragmentManager) {
                // getClass() makes a null fragmentManager throw NullPointerException before
                // anything is logged or changed.
                fragmentManager.getClass();
                // Level 3 is Log.DEBUG, so the message string is built only when debug logging is
                // enabled for the tag.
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
                    // The runnable list is created lazily; a record that never had a runnable
                    // queued keeps q null.
                    if (transition.q == null) {
                        transition.q = new ArrayList<>();
                    }
                    transition.q.add(runnableWrapper);
                    // Runs after the runnable is added, so the list already holds it.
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
    }
}
