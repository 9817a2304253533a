// Stand-in for an internal class of Google Mobile Ads (from its bundled ExoPlayer), not the real
// library: it has no public API name, so it keeps the shrunk name that the mixed R8 class
// app/battery/SpannedTextSerializer.java uses. Only that file's library kinds (1, 2) use it, and
// the app never constructs those kinds; requested by filebat so that the file compiles.
package com.google.android.gms.internal.ads;

/** A text span without parameters (ExoPlayer HorizontalTextInVerticalContextSpan). */
public final class ti {
}
