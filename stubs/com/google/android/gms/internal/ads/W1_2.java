// Stand-in for an internal class of Google Mobile Ads (from its bundled ExoPlayer), not the real
// library: it has no public API name, so it keeps the shrunk name that the mixed R8 class
// app/battery/SpannedTextSerializer.java uses. Only that file's library kinds (1, 2) use it, and
// the app never constructs those kinds; requested by filebat so that the file compiles.
package com.google.android.gms.internal.ads;

/** Subtitle cues with their time (ExoPlayer CuesWithTiming). */
public final class W1_2 {
    /** The cues (elements are {@link ai}). */
    public final nu a;
    /** Start time in microseconds, or -9223372036854775807 (C.TIME_UNSET). */
    public final long b;
    /** Duration in microseconds. */
    public final long c;

    public W1_2(nu cues, long startTimeUs, long durationUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.c = durationUs;
    }
}
