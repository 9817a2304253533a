package app.core;

import appcompat.AppCompatDelegate;

import callbacks.ActivityCallback;

import savedstate.SavedStateRegistry;

/**
 * kind 0 injects the activity; any other value reinstalls AppCompat's view factory and saved-state
 * provider, then resumes the delegate.
 */
public final class DeferredAction implements ActivityCallback {
    public final int kind;
    public final BaseActivity owner;

    public DeferredAction(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                this.owner.inject();
                return;
            default:
                BaseActivity baseActivity = this.owner;
                AppCompatDelegate delegate = baseActivity.getDelegate();
                delegate.installViewFactory();
                ((SavedStateRegistry) baseActivity.savedStateRegistryController.registry).registerSavedStateProvider("androidx:appcompat");
                delegate.onPostResume();
                return;
        }
    }
}
