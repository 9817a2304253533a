package lannonex.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the unused-apps scan's activity-scoped view model: kind 0 = the activity's
 * store, 1 = its creation extras, 2 = its factory.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 1 are matched exactly, and every other kind returns the factory.
        // requireActivity throws when the fragment is not attached, so invoke must run only while
        // it is.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
