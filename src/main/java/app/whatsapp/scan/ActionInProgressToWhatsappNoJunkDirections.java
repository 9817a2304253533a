/*
 * Navigation directions for one fixed action that always send isCleaned as true, together with a
 * timeTaken text given by the caller. equals and hashCode depend only on timeTaken because the
 * flag never varies, so two instances with equal text act as the same directions.
 */
package app.whatsapp.scan;

import android.os.Bundle;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import androidx.navigation.NavDirections;

public final class ActionInProgressToWhatsappNoJunkDirections implements NavDirections {
    public final String timeTaken;

    public ActionInProgressToWhatsappNoJunkDirections(String timeTaken) {
        this.timeTaken = timeTaken;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ActionInProgressToWhatsappNoJunkDirections that = (ActionInProgressToWhatsappNoJunkDirections) object;

        if(!timeTaken.equals(that.timeTaken)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _hash = 0;
        // Boolean.hashCode(true) is 1231, so the result is 31 * 1231 + timeTaken.hashCode(), which
        // is 38161 plus the text hash; for example, timeTaken "a" (hash 97) gives 38258.
        _hash = 31 * _hash + Boolean.hashCode(true);
        _hash = 31 * _hash + timeTaken.hashCode();
        return _hash;
    }

    @Override
    public int getActionId() {
        return R.id.action_inProgress_to_WhatsappNoJunk;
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
        return "ActionInProgressFragmentToWhatsappNoJunkFragment(isCleaned=true, timeTaken=" + timeTaken + ")";
    }
}
