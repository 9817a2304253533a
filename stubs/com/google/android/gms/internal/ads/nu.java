// Stand-in for an internal class of Google Mobile Ads (from its bundled ExoPlayer), not the real
// library: it has no public API name, so it keeps the shrunk name that the mixed R8 class
// app/battery/SpannedTextSerializer.java uses. Only that file's library kinds (1, 2) use it, and
// the app never constructs those kinds; requested by filebat so that the file compiles.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** An immutable list (Guava ImmutableList shaded in the SDK). */
public final class nu {
    private final List<Object> items;

    private nu(List<Object> items) {
        this.items = items;
    }

    /** An immutable copy of the given elements. */
    public static nu x(Collection<?> elements) {
        return new nu(Collections.unmodifiableList(new ArrayList<Object>(elements)));
    }

    public int size() {
        return items.size();
    }

    public lu listIterator(int index) {
        return new lu(items.listIterator(index));
    }
}
