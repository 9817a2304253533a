/*
 * Handles the in-progress fragment's attach-time setup. It wraps the host context in a component
 * context and hands that wrapper out through getContext and the layout inflater. It also fills the
 * fragment's network, preferences, interstitial and binding fields once from the component
 * returned by generatedComponent(). Both onAttach overloads run the same two steps, context first
 * and injection second. The injected flag and the null check on componentContext turn repeated
 * attach calls into no-ops.
 */
package app.whatsapp.scan;

import app.ads.InterstitialAdManager;
import databinding.WhatsappCleanInProgressBinding;
import app.common.NetworkInfo2;
import ads.AdState;
import app.core.ActivityComponent;
import app.core.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WACleanInProgressFragment;

public abstract class WhatsappCleanInProgressFragmentBase extends BaseFragment {
    /**
     * Created once by initializeContext and then kept; a non-null value means context setup has
     * already run.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Set from the AdState check on the raw context; when it is true, getContext keeps returning
     * the wrapper even after the host context becomes null.
     */
    public boolean contextInitialized;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach is allowed only when the wrapper's activity is the one now attaching; any
        // other activity fails this check with an IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper makes views inflated for this fragment see a context
        // tied to it rather than the bare host.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Fills the fragment's dependencies from the generated component, only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            CleanInProgressHost hostInterface = (CleanInProgressHost) generatedComponent();
            WACleanInProgressFragment fragment = (WACleanInProgressFragment) this;
            app.core.FragmentComponent entryPoint = (app.core.FragmentComponent) hostInterface;
            NetworkInfo2 networkInfo2 = (NetworkInfo2) entryPoint.appComponent.networkInfo.get();
            fragment.internetController = networkInfo2;
            fragment.preferences = entryPoint.appComponent.createPreferences();
            InterstitialAdManager interstitialAdManager2 = (InterstitialAdManager)
                    entryPoint.appComponent.interstitialAdManager.get();
            fragment.interstitialController = interstitialAdManager2;
            WhatsappCleanInProgressBinding waCleanInProgressBinding = (WhatsappCleanInProgressBinding)
                    entryPoint.waCleanInProgressBindingProvider.get();
            fragment.binding = waCleanInProgressBinding;
        }
    }

    public final void initializeContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = AdState.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null, so callers get null unless the flag has kept the
        // wrapper available.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return componentContext;
    }
}
