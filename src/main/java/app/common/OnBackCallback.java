package app.common;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.core.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a back-gesture handler whose behaviour depends on type: type 1 runs a BaseActivity's back
 * handling (initViews), type 2 pops its fragment manager and only acts on cancel by logging.
 */
public final class OnBackCallback extends OnBackPressedCallback {
    public Function0 backHandler;
    public boolean enabled;
    public final CopyOnWriteArrayList mCancellables;
    public Object owner;
    public int type;

    public OnBackCallback(boolean z) {
        super(z);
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
                // The fragment manager's own callback reverts a running back transition; nothing
                // else is held here.
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d("FragmentManager", "back cancelled with " + fragmentManager.getBackStackEntryCount() + " entries");
                }
                break;
            default:
                break;
        }
    }

    public final void onBackStarted() {
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.type) {
            case 1:
                ((BaseActivity) this.owner).handleOnBackPressed();
                break;
            case 2:
                ((FragmentManager) this.owner).popBackStack();
                break;
            default:
                if (this.backHandler != null) {
                    this.backHandler.invoke();
                }
                break;
        }
    }

    @Override
    public final void handleOnBackCancelled() {
        onBackCancelled();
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
