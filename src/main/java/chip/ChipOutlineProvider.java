/*
 * Gives a chip's view the outline of its drawable, so shadows and clipping follow the drawable's
 * shape.
 */
package chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ChipDrawable drawable = chip.y;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // With no drawable, a zero alpha outline keeps the view from casting a shadow.
            outline.setAlpha(0.0f);
        }
    }
}
