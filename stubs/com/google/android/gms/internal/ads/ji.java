// Stand-in for an internal class of Google Mobile Ads (from its bundled ExoPlayer), not the real
// library: it has no public API name, so it keeps the shrunk name that the mixed R8 class
// app/battery/SpannedTextSerializer.java uses. Only that file's library kinds (1, 2) use it, and
// the app never constructs those kinds; requested by filebat so that the file compiles.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.text.Spanned;

/** Bundles custom text spans (ExoPlayer CustomSpanBundler). */
public final class ji {
    /** Key of the span list in a cue bundle. */
    public static final String a = "customSpans";

    private ji() {
    }

    /** A bundle with the span's range, flags, type and parameters. */
    public static Bundle a(Spanned spanned, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt("0", spanned.getSpanStart(span));
        bundle.putInt("1", spanned.getSpanEnd(span));
        bundle.putInt("2", spanned.getSpanFlags(span));
        bundle.putInt("3", type);
        if (params != null) {
            bundle.putBundle("4", params);
        }
        return bundle;
    }
}
