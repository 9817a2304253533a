/*
 * Wraps a name as a map key. Equality and hashCode depend only on the name, and toString returns
 * it. hashCode needs a non-null name.
 */
package app.prefs;

import runtime.Intrinsics;

public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof NamedKey) && Intrinsics.areEqual(name, ((NamedKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
