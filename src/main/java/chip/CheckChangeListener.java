/*
 * Routes a compound button's checked changes according to type. Type 0 passes the event on to the
 * listener held in the chip's C field, and does nothing when that field is null. Every other type
 * shows the FirstPrivacyActivity continue button while the box is checked.
 */
package chip;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FirstPrivacyActivity;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    // 0: forwards to the chip's own listener; otherwise shows the activity's view while checked
    public final int type;

    /**
     * Must be a Chip when type is 0 and a FirstPrivacyActivity otherwise, or the cast in
     * onCheckedChanged throws.
     */
    public final KeyEvent.Callback target;

    public CheckChangeListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KeyEvent.Callback callback;
        switch (type) {
            case 0:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) target).C;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;

            default:
                int top = FirstPrivacyActivity.DEFAULT_INDEX;
                callback = target;
                FirstPrivacyActivity activity = (FirstPrivacyActivity) callback;
                // INVISIBLE rather than GONE keeps the button's space in the layout, so unchecking
                // does not shift the views around it.
                if (z) {
                    activity.getBinding().continueButton.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().continueButton.setVisibility(View.INVISIBLE);
                }
                return;
        }

    }
}
