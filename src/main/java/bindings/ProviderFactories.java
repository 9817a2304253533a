package bindings;

import app.core.AppComponent;
import app.core.SingletonComponent;
import app.core.SwitchingProvider;

import javax.inject.Provider;

/**
 * Creates the unscoped component providers: each get() builds a new value through
 * SwitchingProvider (the components wrap the ones that must stay single in DoubleCheck).
 * variant 2 = application singletons, variant 0 = activity view bindings (inflated from the
 * activity as a context), variant 1 = bindings inflated with the activity's own LayoutInflater.
 */
public final class ProviderFactories {
    /**
     * The class has only static factories, and no instance is ever made.
     */
    private ProviderFactories() {
    }

    public static Provider forApp(AppComponent component, int id) {
        return new SwitchingProvider(component, id, 2);
    }

    public static Provider forActivity(SingletonComponent component, int id) {
        return new SwitchingProvider(component, id, 0);
    }

    /**
     * This takes the same component type as forActivity and differs only in the variant passed.
     * Calling one in place of the other compiles but inflates differently.
     */
    public static Provider forFragment(SingletonComponent component, int id) {
        return new SwitchingProvider(component, id, 1);
    }
}
