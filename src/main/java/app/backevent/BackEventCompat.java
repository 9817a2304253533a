/*
 * Copies the four values of a platform back-gesture event into immutable public fields when it is
 * built, reading each one through the shared BackEventHelper, so later code can keep the values
 * without holding the event.
 */
package app.backevent;

import android.window.BackEvent;

import checks.NullChecks;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        // A null event fails here, before any field is read.
        NullChecks.checkParameter("backEvent", backEvent);
        BackEventHelper helper = BackEventHelper.instance;
        this.touchX = helper.getTouchX(backEvent);
        this.touchY = helper.getTouchY(backEvent);
        this.progress = helper.getProgress(backEvent);
        this.swipeEdge = helper.getSwipeEdge(backEvent);
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
