/*
 * Directions from the scanning screen to the no-junk screen, built by
 * WhatsappScanningCompletionHandler when the scanned byte total is not above zero. They carry
 * isCleaned fixed at false and a non-null timeTaken text. These are the keys
 * WhatsappNoJunkFragmentArgs.fromBundle requires, and ActionInProgressToWhatsappNoJunkDirections
 * writes the same keys with the flag set to true.
 */
package app.whatsapp.scan;

import android.os.Bundle;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import androidx.navigation.NavDirections;

public final class ActionWhatsappScanningToNoJunkDirections implements NavDirections {
    public final String timeTaken;

    public ActionWhatsappScanningToNoJunkDirections(String timeTaken) {
        java.util.Objects.requireNonNull(timeTaken, "timeTaken");
        this.timeTaken = timeTaken;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ActionWhatsappScanningToNoJunkDirections that = (ActionWhatsappScanningToNoJunkDirections) object;

        if(!java.util.Objects.equals(this.timeTaken, that.timeTaken)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _hash = 0;
        // Boolean.hashCode(false) is 1237, so the seed is 31 * 1237 = 38347, which keeps this hash
        // apart from the 38161 seed that the in-progress-to-no-junk directions use for the same
        // text.
        _hash = 31 * _hash + Boolean.hashCode(false);
        _hash = 31 * _hash + timeTaken.hashCode();
        return _hash;
    }

    @Override
    public int getActionId() {
        return R.id.action_WhatsappScanning_to_WhatsappNoJunk;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putBoolean("isCleaned", false);
        __outBundle.putString("timeTaken", this.timeTaken);
        return __outBundle;
    }

    @Override
    public String toString() {
        return "ActionWhatsappScanningFragmentToWhatsappNoJunkFragment(isCleaned=false, timeTaken=" + timeTaken + ")";
    }
}
