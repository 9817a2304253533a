package lannonex.fragment;

// Library copy (never compiled): the Hilt-generated context-wrapper part of this Hilt_ base,
// moved verbatim from src/main/java/lannonex/fragment/HiltScanningAppsFragment.java. The hand-written Hilt
// bases it extends (app.core.BaseFragment, app.nativead.NativeAdBaseFragment) do the same with
// dagger.hilt's real API (FragmentComponentManager, Preconditions, FragmentGetContextFix), and
// call the injectIfNeeded() that stays in the app file.

import common.AdState;
import contexts.HiltContextWrapper;
import contexts.HiltContexts;
import checks.Assertions;

public abstract class HiltScanningAppsFragment extends NativeAdFragment {
    /**
     * Null until the first initContext. Once set, this class never replaces it.
     */
    public HiltContextWrapper hiltContext;
    public boolean hasBaseContext;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here, since the wrapper is bound to the first
        // one.
        Assertions.checkState(this.hiltContext == null || HiltContexts.getActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The wrapper is set up before injection, so injected members see it.
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater from super is taken first, so the wrapper is built around the configured
        // one.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so inflated views see the wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public final void initContext() {
        // The wrapper is built once, on the first attach, and the base-context flag is recorded
        // alongside it.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new HiltContextWrapper(context, this);
            this.hasBaseContext = AdState.isBaseContextPresent(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when both the base context and the recorded flag are absent; otherwise
        // the wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            // A true hasBaseContext implies initContext already ran. A detached fragment therefore
            // still gets its earlier wrapper rather than null.
            return null;
        }
        initContext();
        return this.hiltContext;
    }
}
