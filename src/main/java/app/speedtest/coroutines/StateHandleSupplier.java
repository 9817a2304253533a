/*
 * Returns a value worked out from source for each kind. Even kinds 0 to 6 unwrap source with
 * getValue() and return its q(). Odd kinds 1 to 7 return h() when the unwrapped object is an l_2,
 * and q0.a_2.b otherwise. Any other kind returns source itself.
 */
package app.speedtest.coroutines;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l_2;

public final class StateHandleSupplier extends s7.i implements r7.a_2 {
    /**
     * Each pair of kinds runs identical code, so within 0 to 7 only whether the kind is odd or
     * even matters; anything else falls through to the default.
     */
    public final int kind;
    public final Object source;

    public StateHandleSupplier(Object obj, int i) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // source is unwrapped and cast at call time, so a source of the wrong type fails
                // with ClassCastException here, not at construction.
                return ((j0_2) ((f7.c_2) this.source).getValue()).q();
            case 1: {
                j0_2 owner = (j0_2) ((f7.c_2) this.source).getValue();
                l_2 factoryOwner;
                if (owner instanceof l_2) {
                    factoryOwner = (l_2) owner;
                } else {
                    factoryOwner = null;
                }
                // A value that is not an l_2 is not an error; it yields the fixed q0.a_2.b
                // fallback.
                return factoryOwner != null ? factoryOwner.h() : q0.a_2.b;
            }
            case 2:
                return ((j0_2) ((f7.c_2) this.source).getValue()).q();
            case 3: {
                j0_2 owner = (j0_2) ((f7.c_2) this.source).getValue();
                l_2 factoryOwner;
                if (owner instanceof l_2) {
                    factoryOwner = (l_2) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.h() : q0.a_2.b;
            }
            case 4:
                return ((j0_2) ((f7.c_2) this.source).getValue()).q();
            case 5: {
                j0_2 owner = (j0_2) ((f7.c_2) this.source).getValue();
                l_2 factoryOwner;
                if (owner instanceof l_2) {
                    factoryOwner = (l_2) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.h() : q0.a_2.b;
            }
            case 6:
                return ((j0_2) ((f7.c_2) this.source).getValue()).q();
            case 7: {
                j0_2 owner = (j0_2) ((f7.c_2) this.source).getValue();
                l_2 factoryOwner;
                if (owner instanceof l_2) {
                    factoryOwner = (l_2) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.h() : q0.a_2.b;
            }
            default:
                // The default kind hands back the constructor argument unchanged and uncast, so it
                // accepts any object.
                return this.source;
        }
    }
}
