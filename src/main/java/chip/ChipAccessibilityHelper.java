/*
 * Presents a chip to accessibility services as up to two virtual views. getVisibleVirtualViews
 * decides which ids exist, and onPopulateNodeForVirtualView fills the node for each id. The close
 * icon node gets a content description, its bounds, a click action and the chip's enabled state.
 * Any other id gets an empty description and the static Chip.Q_3 rect as bounds.
 */
package chip;

import accessibility.AccessibilityAction;
import accessibility.NodeInfoCompat;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import touchhelper.AccessibilityHelperBase;

public final class ChipAccessibilityHelper extends AccessibilityHelperBase {

    public final Chip chip;

    /**
     * chip2 goes to the base class as the host view, while chip is the one whose state is read.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    // Virtual view 0 is the chip body, 1 its close icon
    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // Id 0 is always listed, so the chip body is reported even when the icon is not.
        arrayList.add(0);
        Rect rect = Chip.Q_3;
        Chip chip = this.chip;
        boolean hasCloseIcon = chip.c();
        boolean z = false;

        // Id 1 is added only when c() is true, the drawable y is non-null with f0 set, and B is
        // non-null; if any of these fails, only id 0 is reported.
        if (hasCloseIcon) {
            ChipDrawable drawable = chip.y;
            if (drawable != null && drawable.f0) {
                z = true;
            }
            if (z && chip.B != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoCompat nodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.info;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            // When no explicit description is set, a string resource is formatted with the chip
            // text instead. Empty or null text becomes "", and trim removes the whitespace that an
            // empty argument can leave in the formatted result.
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                boolean isEmpty = TextUtils.isEmpty(text);
                CharSequence charSequence = text;
                if (isEmpty) {
                    charSequence = "";
                }
                accessibilityNodeInfo.setContentDescription(
                        context.getString(2132017451, charSequence).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            nodeInfoCompat.addAction(AccessibilityAction.CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
        } else {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.Q_3);
        }
    }
}
