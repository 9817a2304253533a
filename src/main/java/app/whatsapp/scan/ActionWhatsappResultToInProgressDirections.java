/*
 * Directions from the result screen to the in-progress screen, carrying isCleaned fixed at true
 * and a timeTaken text. The constructor rejects a null timeTaken, and the two bundle keys are the
 * ones WaCleanInProgressFragmentArgs.fromBundle requires, so the bundle passes that reader's
 * checks.
 */
package app.whatsapp.scan;

import android.os.Bundle;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import androidx.navigation.NavDirections;

public final class ActionWhatsappResultToInProgressDirections implements NavDirections {
    public final String timeTaken;

    public ActionWhatsappResultToInProgressDirections(String timeTaken) {
        // Rejecting null here keeps timeTaken non-null, which hashCode relies on when it calls
        // timeTaken.hashCode().
        java.util.Objects.requireNonNull(timeTaken, "timeTaken");
        this.timeTaken = timeTaken;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ActionWhatsappResultToInProgressDirections that = (ActionWhatsappResultToInProgressDirections) object;

        if(!java.util.Objects.equals(this.timeTaken, that.timeTaken)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _hash = 0;
        // The hash starts from 1231, the hash of true, giving 31 * 1231 = 38161 before the text
        // hash is added.
        _hash = 31 * _hash + Boolean.hashCode(true);
        _hash = 31 * _hash + timeTaken.hashCode();
        return _hash;
    }

    @Override
    public int getActionId() {
        return R.id.action_WhatsappResult_to_inProgress;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putBoolean("isCleaned", true);
        __outBundle.putString("timeTaken", this.timeTaken);
        return __outBundle;
    }

    @Override
    public String toString() {
        return "ActionWhatsappResultFragmentToInProgressFragment(isCleaned=true, timeTaken=" + timeTaken + ")";
    }
}
