/*
 * Directions from the scanning screen to the result screen, carrying the scan's timeTaken text and
 * a formatted size text. Only timeTaken is null-checked in the constructor. The bundle keys
 * timeTaken and size are the two that WhatsappResultFragmentArgs.fromBundle requires and rejects
 * when null.
 */
package app.whatsapp.scan;

import android.os.Bundle;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import androidx.navigation.NavDirections;

public final class ActionWhatsappScanningToResultDirections implements NavDirections {
    public final String timeTaken;
    public final String size;

    public ActionWhatsappScanningToResultDirections(String timeTaken, String size) {
        java.util.Objects.requireNonNull(timeTaken, "timeTaken");
        this.timeTaken = timeTaken;
        // WhatsappScanningCompletionHandler passes the formatted size, or an empty text when
        // formatting failed, so it never hands null here.
        this.size = size;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ActionWhatsappScanningToResultDirections that = (ActionWhatsappScanningToResultDirections) object;

        if(!java.util.Objects.equals(this.timeTaken, that.timeTaken)) return false;
        if(!java.util.Objects.equals(this.size, that.size)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _hash = 0;
        // The two fields are mixed as 31 * timeTaken hash + size hash; for example, "a" (97) and
        // "b" (98) give 3007 + 98 = 3105.
        _hash = 31 * _hash + timeTaken.hashCode();
        _hash = 31 * _hash + size.hashCode();
        return _hash;
    }

    @Override
    public int getActionId() {
        return R.id.action_WhatsappScanning_to_WhatsappResult;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putString("timeTaken", this.timeTaken);
        __outBundle.putString("size", this.size);
        return __outBundle;
    }

    @Override
    public String toString() {
        return "ActionWhatsappScanningFragmentToWhatsappResultFragment(timeTaken=" + timeTaken + ", size=" + size + ")";
    }
}
