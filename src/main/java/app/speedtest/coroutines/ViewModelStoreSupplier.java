/*
 * Zero-argument supplier whose c() picks a g0_2 for SpeedTestFragment. It reads a j0_2 from the
 * f7.c_2 provider. If that object is an androidx.lifecycle.l_2 and its g() returns non-null, that
 * result is returned; otherwise the fragment's own g() is used. Both kind values run the same
 * code.
 */
package app.speedtest.coroutines;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.j0_2;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

public final class ViewModelStoreSupplier extends s7.i implements r7.a_2 {

    public final int kind;
    public final SpeedTestFragment fragment;
    /**
     * Declared as Object but always filled from an f7.c_2 constructor argument, so the cast in c()
     * holds.
     */
    public final Object provider;

    public ViewModelStoreSupplier(SpeedTestFragment fragment, f7.c_2 provider, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                androidx.lifecycle.l_2 factoryOwner;
                // The provider is asked for its value on every call to c(); nothing is cached
                // here.
                j0_2 owner = (j0_2) ((f7.c_2) provider).getValue();
                // An owner that is not an l_2 leaves factoryOwner null and goes straight to the
                // fragment's fallback.
                if (owner instanceof androidx.lifecycle.l_2) {
                    factoryOwner = (androidx.lifecycle.l_2) owner;
                } else {
                    factoryOwner = null;
                }
                g0_2 factory = null;
                if (factoryOwner != null) {
                    // A non-null result from the owner wins even when the fragment has its own;
                    // the fragment is used only when this is null.
                    g0_2 ownerFactory = factoryOwner.g();
                    if (ownerFactory != null) {
                        factory = ownerFactory;
                    }
                }
                if (factory == null) {
                    factory = fragment.g();
                }
                return factory;
            }
        }

        androidx.lifecycle.l_2 factoryOwner;
        j0_2 owner = (j0_2) ((f7.c_2) provider).getValue();
        if (owner instanceof androidx.lifecycle.l_2) {
            factoryOwner = (androidx.lifecycle.l_2) owner;
        } else {
            factoryOwner = null;
        }
        g0_2 factory = null;
        if (factoryOwner != null) {
            g0_2 ownerFactory = factoryOwner.g();
            if (ownerFactory != null) {
                factory = ownerFactory;
            }
        }
        if (factory == null) {
            factory = fragment.g();
        }
        return factory;
    }
}
