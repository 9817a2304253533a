/*
 * Adapter that wraps a delegate and forwards every call to it, with kind choosing the cast applied
 * first: 0 uses the delegate as stored, 1 casts it to ValueObserver, and any other value casts it
 * to G7.o_2. a() exposes the delegate and b(obj) passes obj to the delegate's i. equals and
 * hashCode also go to the delegate, so two wrappers around the same delegate compare equal. For
 * kind 1 and above, a delegate of the wrong type causes a ClassCastException on first use.
 */
package app.speedtest.coroutines;

import observers.ValueObserver;

public final class ObserverWrapper implements androidx.lifecycle.G_2, s7.e_2 {
    public final int kind;
    public final r7.l_2 delegate;

    public ObserverWrapper(int i, r7.l_2 delegate) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final f7.a_2 a() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            case 1:
                return (ValueObserver) this.delegate;
            default:
                return (G7.o_2) this.delegate;
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                this.delegate.i(obj);
                return;
            case 1:
                ((ValueObserver) this.delegate).i(obj);
                return;
            default:
                ((G7.o_2) this.delegate).i(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Any object that implements both G_2 and s7.e_2 can match when its a() equals
                // this delegate, not only another ObserverWrapper; every other object is unequal.
                return (obj instanceof androidx.lifecycle.G_2) && (obj instanceof s7.e_2) ? this.delegate.equals(((s7.e_2) obj).a()) : false;
            case 1:
                return (obj instanceof androidx.lifecycle.G_2) && (obj instanceof s7.e_2) ? ((ValueObserver) this.delegate).equals(((s7.e_2) obj).a()) : false;
            default:
                return (obj instanceof androidx.lifecycle.G_2) && (obj instanceof s7.e_2) ? ((G7.o_2) this.delegate).equals(((s7.e_2) obj).a()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Consistent with equals, which compares delegates, so equal wrappers share a hash
                // code.
                return this.delegate.hashCode();
            case 1:
                return ((ValueObserver) this.delegate).hashCode();
            default:
                return ((G7.o_2) this.delegate).hashCode();
        }
    }
}
