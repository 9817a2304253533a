/*
 * A font-loading callback that serves one of two targets, chosen by kind. For kind 0 the target is
 * a Chip: a retrieved font makes it re-apply its text and lay itself out again, and a failure is
 * ignored. For any other kind the target is a FontRequest: on failure, or on retrieval with z
 * false, it is marked ready and its listener is told it was invalidated.
 */
package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import font.FontCallback;
import text.FontRequest;
import text.FontResultListener;

public final class ChipFontCallback extends FontCallback {

    public final int kind;
    public final Object target;

    public ChipFontCallback(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    private final void clearPendingState(int state) {
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                FontRequest request = (FontRequest) target;
                request.ready = true;
                // The reference may hold no listener any more, in which case only the ready flag
                // changes.
                FontResultListener listener = (FontResultListener) request.callbackRef.get();
                if (listener != null) {
                    listener.onInvalidated();
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        switch (kind) {
            case 0:
                // Setting the text again makes the chip re-measure with the loaded font
                Chip chip = (Chip) target;
                ChipDrawable drawable = chip.y;
                // When the drawable's X0 is set, the drawable's Z is used as the text in place of
                // the chip's current text.
                chip.setText(drawable.X0 ? drawable.Z : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // With z true the request is left untouched and no listener is notified.
                if (!z) {
                    FontRequest request = (FontRequest) target;
                    request.ready = true;
                    FontResultListener listener = (FontResultListener) request.callbackRef.get();
                    if (listener != null) {
                        listener.onInvalidated();
                    }
                }
                return;
        }
    }
}
