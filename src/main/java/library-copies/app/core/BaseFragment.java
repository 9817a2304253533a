package app.core;

import android.app.Activity;

import androidx.lifecycle.g0_2;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.play_billing.C_2;

final class BaseFragment {
    /**
     * Library copy (never compiled): androidx Fragment.onAttach(Activity) (the app calls
     * super.onAttach(activity)), as R8 inlined it into BaseFragment.K (onAttach(Activity));
     * cut verbatim from there.
     */
    void onAttachInlined(Activity activity) {
        this.Z = true;
    }

    /**
     * Library copy (never compiled): Hilt's DefaultViewModelFactories.getFragmentFactory(fragment,
     * delegateFactory) - the entry point lookup and the HiltViewModelFactory it builds (the app calls
     * DefaultViewModelFactories.getFragmentFactory(this, defaultFactory)), as R8 inlined it into
     * BaseFragment.g (getDefaultViewModelProviderFactory); cut verbatim from there.
     */
    Object fragmentFactoryInlined(g0_2 defaultFactory) {
        // The fragment reaches the same buildBindings() as the activity, through its component's
        // singleton component.
        P1.b_2 bindings = ((FragmentComponent) ((Z6.b_2) C_2.g(Z6.b_2.class, this))).singletonComponent.buildBindings();
        // A null delegate factory throws NullPointerException here, before the wrapping factory is
        // built.
        defaultFactory.getClass();
        I1_2 keySet = (I1_2) bindings.w_3;
        d7.b_2 componentBuilder = (d7.b_2) bindings.v;
        return new Z6.f_2(componentBuilder, defaultFactory, keySet);
    }
}
