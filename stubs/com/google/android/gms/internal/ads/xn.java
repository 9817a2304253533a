// Stand-in for an internal class of Google Mobile Ads (from its bundled ExoPlayer), not the real
// library: it has no public API name, so it keeps the shrunk name that the mixed R8 class
// app/battery/SpannedTextSerializer.java uses. Only that file's library kinds (1, 2) use it, and
// the app never constructs those kinds; requested by filebat so that the file compiles.
package com.google.android.gms.internal.ads;

/** A byte buffer with a read limit (ExoPlayer ParsableByteArray). */
public final class xn {
    public byte[] data = new byte[0];
    public int limit;
    public int position;

    /** Resets to the given data, readable up to length. */
    public void h(int length, byte[] data) {
        this.data = data;
        this.limit = length;
        this.position = 0;
    }
}
