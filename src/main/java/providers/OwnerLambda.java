package providers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.databinding.ForecastBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producers of the forecast page's delegates, picked by kind: 6 the ViewModelStore of the lazily
 * found owner, 7 that owner's default creation extras (empty when it has no default factory),
 * 11 the page's binding inflated from the fragment's inflater, 13 the host activity, which owns
 * the view model the pages share with it.
 */
public final class OwnerLambda implements Function0 {
    public final Object owner;
    public final int kind;

    public OwnerLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind other than 11, 13 and 6 takes the creation-extras branch, 7 included.
        switch (kind) {
            case 11:
                // Inflated with no parent, so the root's layout_ attributes are dropped. This
                // needs the fragment attached to its host.
                return ForecastBinding.inflate(((Fragment) owner).getLayoutInflater());
            case 13:
                // requireActivity throws IllegalStateException when the fragment is not attached.
                return ((Fragment) owner).requireActivity();
            case 6:
                // Throws ClassCastException if the owner is not a ViewModelStoreOwner.
                return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
            default: {
                Object storeOwner = ((Lazy) owner).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                // Empty extras, for an owner without a default factory.
                return CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
