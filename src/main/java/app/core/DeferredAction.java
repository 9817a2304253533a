package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * kind 0 injects the activity; any other value installs AppCompat's view factory and restores the
 * delegate from the saved "androidx:appcompat" state (what AppCompatActivity itself does).
 */
public final class DeferredAction implements OnContextAvailableListener {
    public final int kind;
    public final BaseActivity owner;

    public DeferredAction(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                this.owner.inject();
                return;
            default:
                BaseActivity baseActivity = this.owner;
                AppCompatDelegate delegate = baseActivity.getDelegate();
                delegate.installViewFactory();
                delegate.onCreate(baseActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
        }
    }
}
