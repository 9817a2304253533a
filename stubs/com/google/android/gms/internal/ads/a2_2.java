// Stand-in for an internal class of Google Mobile Ads (from its bundled ExoPlayer), not the real
// library: it has no public API name, so it keeps the shrunk name that the mixed R8 class
// app/battery/SpannedTextSerializer.java uses. Only that file's library kinds (1, 2) use it, and
// the app never constructs those kinds; requested by filebat so that the file compiles.
package com.google.android.gms.internal.ads;

/** Writes subtitle samples to a track (ExoPlayer SubtitleTranscodingTrackOutput state). */
public final class a2_2 {
    /** Format of the track; r = subsample offset in microseconds (Long.MAX_VALUE if none). */
    public static final class Format {
        public long r = Long.MAX_VALUE;
    }

    /** The output that receives the encoded samples (ExoPlayer TrackOutput). */
    public interface TrackOutput {
        void e(int length, xn data);

        void f(long timeUs, int flags, int size, int offset, Object cryptoData);
    }

    public final TrackOutput a;
    public final xn c = new xn();
    public Format h;

    public a2_2(TrackOutput output) {
        this.a = output;
    }
}
