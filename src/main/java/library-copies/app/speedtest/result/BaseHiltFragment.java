package app.speedtest.result;

// Library copy (never compiled): the Hilt-generated context-wrapper part of this Hilt_ base of
// SpeedTestResultFragment, moved verbatim from src/main/java/app/speedtest/result/BaseHiltFragment.java.
// The hand-written Hilt base it extends (app.core.BaseFragment) does the same with dagger.hilt's
// real API (FragmentComponentManager, Preconditions, FragmentGetContextFix), and calls the
// injectIfNeeded() that stays in the app file.

import assertions.Assertions;

import inject.HiltContextWrapper;
import inject.HiltContexts;

import state.AdState;

/**
 * Both onAttach overloads are final, so subclasses cannot skip wrapping the context before
 * injection.
 */
public abstract class BaseHiltFragment extends BaseFragment {

    /**
     * Null until the first initContext. After that this class never clears or replaces it.
     */
    public HiltContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapper after the base context is gone
    public boolean keepContextWhenDetached;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // The wrapper from the first attach is kept. Attaching to a different activity would leave
        // it pointing at the old one, so the check fails instead.
        Assertions.checkState(hiltContextWrapper == null || HiltContexts.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is wrapped before injection runs.
        initContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path runs no host check, and a wrapper from an
        // earlier attach is reused as it is.
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped around the inflater and this
        // fragment.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Built once. Later calls reuse it even if the base context changes.
        if (this.componentContext == null) {
            // super.getContext() is used because this class's getContext calls initContext, so
            // calling it here would recurse.
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            // Decided from the context at the first init and never updated afterwards.
            this.keepContextWhenDetached = AdState.shouldKeepContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached and not keeping the wrapper: returns null like a plain Fragment.
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        // Builds the wrapper if getContext is called while attached but before initContext has
        // run.
        initContext();
        return this.componentContext;
    }
}
