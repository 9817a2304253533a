package viewmodels;

import android.app.Activity;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.lifecycle.ViewModel;

import battery.BatteryModeItem;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.BatteryMode;

import modules.ContentResolverHelper;

import settings.AppSettings;

import state.BatteryState;

/**
 * View model of the power-mode screen (Hilt key "v6.a"): it holds the listed modes and applies a
 * chosen mode to the system settings, saving its name in prefs "selectedBatteryMode".
 */
public final class BatteryViewModel extends ViewModel {
    public static final String KEY_SELECTED_MODE = "selectedBatteryMode";

    public final AppSettings preferences;
    public final ContentResolverHelper resolverHelper;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public BatteryViewModel(AppSettings preferences, ContentResolverHelper resolverHelper) {
        this.preferences = preferences;
        this.resolverHelper = resolverHelper;
        this.mutableState = StateFlowKt.MutableStateFlow(new BatteryState());
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    /**
     * With no preferences object the default mode's name is returned; String.valueOf keeps the
     * result non-null.
     */
    public final String savedModeName() {
        SharedPreferences prefs = (SharedPreferences) this.preferences.preferences;
        return prefs == null ? BatteryMode.DEFAULT.name() : String.valueOf(prefs.getString(KEY_SELECTED_MODE, BatteryMode.DEFAULT.name()));
    }

    /**
     * Applies the mode listed at {@code position}: writes its settings when the app may, saves it
     * as the selected mode and marks the rows of the old and the new mode for refresh. Without
     * the write grant or for a position off the list nothing changes.
     */
    public final void applyPowerMode(Activity activity, int position) {
        BatteryState current = (BatteryState) this.mutableState.getValue();
        List items = current.powerModeItems;
        // The bounds are checked before the list is read, and the write grant before any system
        // setting is touched.
        if (position < 0 || position >= items.size() || !Settings.System.canWrite(activity)) {
            return;
        }
        BatteryModeItem item = (BatteryModeItem) items.get(position);
        // When writing the system settings fails, nothing is saved and the state stays as it was.
        if (!this.resolverHelper.applyPowerMode(item.mode)) {
            return;
        }
        // Read before the new name is saved, so it still holds the old mode.
        String previousName = savedModeName();
        SharedPreferences prefs = (SharedPreferences) this.preferences.preferences;
        if (prefs != null) {
            prefs.edit().putString(KEY_SELECTED_MODE, item.mode.name()).apply();
        }
        // Stays -1 when no listed mode has the old name.
        int previousPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            if (((BatteryModeItem) items.get(i)).mode.name().equals(previousName)) {
                previousPosition = i;
                break;
            }
        }
        Object value;
        // compareAndSet retries while another update slipped in between read and write, so a
        // concurrent change is not lost.
        do {
            value = this.mutableState.getValue();
        } while (!this.mutableState.compareAndSet(value, BatteryState.copy((BatteryState) value, null, previousPosition, position, position, item.mode, 1)));
    }

    /**
     * Back from the write-settings page: the mode tapped before ({@code selectedMode}, a list
     * position) is applied if the grant was given meanwhile.
     */
    public final void refresh(Activity activity, int selectedMode) {
        // A negative position means no mode was waiting, and nothing happens.
        if (selectedMode >= 0 && Settings.System.canWrite(activity)) {
            applyPowerMode(activity, selectedMode);
        }
    }
}
