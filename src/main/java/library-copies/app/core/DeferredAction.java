package app.core;

import appcompat.AppCompatDelegate;

import savedstate.SavedStateRegistry;

/**
 * Library copy (never compiled): the context-available listener that androidx AppCompatActivity's
 * constructor (initDelegate) registers - install the delegate's view factory and hand it the
 * "androidx:appcompat" saved state (BaseActivity now extends the real AppCompatActivity, which
 * registers it itself; BaseActivity adds only DeferredAction kind 0), as R8 merged it into
 * DeferredAction.execute (kind 1); cut verbatim from there.
 */
final class DeferredAction {
    void appCompatContextAvailableInlined() {
                BaseActivity baseActivity = this.owner;
                AppCompatDelegate delegate = baseActivity.getDelegate();
                // The view factory is installed before the delegate restores its saved state.
                delegate.installViewFactory();
                ((SavedStateRegistry) baseActivity.savedStateRegistryController.registry).registerSavedStateProvider("androidx:appcompat");
                delegate.onPostResume();
    }
}
