/*
 * An ImageTransform that leaves images as they are: transform returns its input unchanged for any
 * width and height, and INSTANCE is one shared object.
 */
package app.transform;

import app.imaging.ImageTransform;

import app.resource.RecordSkipContinuation;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransform implements ImageTransform {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    /**
     * Adds no bytes to the digest, so the cache key stays unchanged.
     */
    @Override // app.imaging.ImageTransform
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override // app.imaging.ImageTransform
    public final RecordSkipContinuation transform(Context context, RecordSkipContinuation recordSkipContinuation, int width, int height) {
        return recordSkipContinuation;
    }
}
