/*
 * Turns touches on the dialog's decor view that land outside the inset content area into outside
 * touches for the dialog. The content view's bounds are shifted by the left and top insets, and a
 * touch inside them passes through unchanged. Any other touch is copied, rewritten and handed to
 * the dialog's own onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    /**
     * Window touch slop scaled for the display; it pushes the rewritten touch beyond the window
     * edge.
     */
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(16908290);
        int left = findViewById.getLeft() + this.insetLeft;
        int top = findViewById.getTop() + this.insetTop;
        // Only the left and top insets are added: content at 0,0 sized 300 by 200, with insets 24
        // and 16, gives an area from 24,16 to 324,216.
        RectF rectF = new RectF(left, top, findViewById.getWidth() + left, findViewById.getHeight() + top);
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (rectF.contains(x, y)) {
            return false;
        }
        // Touches outside the inset content are passed on to the dialog as outside touches
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // Action 1 becomes 4 on the copy only; the original event stays as it was.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        // Below API 28 the copy becomes action 0, placed one pixel past the slop beyond the
        // top-left corner; a slop of 16 gives -17,-17.
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            int i = this.touchSlop;
            obtain.setLocation(-i - 1, -i - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
