// Stand-in for an internal class of Google Mobile Ads (from its bundled ExoPlayer), not the real
// library: it has no public API name, so it keeps the shrunk name that the mixed R8 class
// app/battery/SpannedTextSerializer.java uses. Only that file's library kinds (1, 2) use it, and
// the app never constructs those kinds; requested by filebat so that the file compiles.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

/** A subtitle cue (ExoPlayer Cue) and the bundle keys of its fields. */
public final class ai {
    public static final String p = "0";
    public static final String q = "1";
    public static final String r = "2";
    public static final String s = "3";
    public static final String t = "4";
    public static final String u = "5";
    public static final String v = "6";
    public static final String w = "7";
    public static final String x = "8";
    public static final String y = "9";
    public static final String z = "a";
    public static final String A = "b";
    public static final String B = "c";
    public static final String C = "d";
    public static final String D = "e";
    public static final String E = "f";
    public static final String F = "g";
    public static final String G = "h";

    /** Text, text alignment, multi-row alignment, bitmap. */
    public CharSequence a;
    public java.io.Serializable b;
    public java.io.Serializable c;
    public Bitmap d;
    /** line, position, size, bitmapHeight, textSize, shearDegrees. */
    public float e;
    public float h;
    public float j;
    public float k;
    public float m;
    public float o;
    /** lineType, lineAnchor, positionAnchor, textSizeType, verticalType. */
    public int f;
    public int g;
    public int i;
    public int l;
    public int n;
}
