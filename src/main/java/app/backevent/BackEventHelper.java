/*
 * Stateless helper used through one static instance; each getter rejects a null event and then
 * returns one value of the platform BackEvent unchanged.
 */
package app.backevent;

import android.window.BackEvent;

import checks.NullChecks;

public final class BackEventHelper {
    public static final BackEventHelper instance = new BackEventHelper();

    /**
     * The arguments go by position to the platform constructor, whose order is touch x, touch y,
     * progress, swipe edge.
     */
    public final BackEvent createBackEvent(float f, float f2, float f3, int i) {
        return new BackEvent(f, f2, f3, i);
    }

    public final float getProgress(BackEvent backEvent) {
        NullChecks.checkParameter("backEvent", backEvent);
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        NullChecks.checkParameter("backEvent", backEvent);
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        NullChecks.checkParameter("backEvent", backEvent);
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        NullChecks.checkParameter("backEvent", backEvent);
        return backEvent.getTouchY();
    }
}
