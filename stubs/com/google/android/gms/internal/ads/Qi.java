// Stand-in for an internal class of Google Mobile Ads (from its bundled ExoPlayer), not the real
// library: it has no public API name, so it keeps the shrunk name that the mixed R8 class
// app/battery/SpannedTextSerializer.java uses. Only that file's library kinds (1, 2) use it, and
// the app never constructs those kinds; requested by filebat so that the file compiles.
package com.google.android.gms.internal.ads;

/** A text emphasis span (ExoPlayer TextEmphasisSpan): a = mark shape, b = mark fill, c = position. */
public final class Qi {
    public static final String d = "0";
    public static final String e = "1";
    public static final String f = "2";

    public final int a;
    public final int b;
    public final int c;

    public Qi(int markShape, int markFill, int position) {
        this.a = markShape;
        this.b = markFill;
        this.c = position;
    }
}
