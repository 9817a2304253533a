package app.coroutines;

import app.common.UiUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;

/**
 * Receives activity results for the main screen; the overlay is hidden only on RESULT_OK (-1) with
 * the setting on.
 */
public final class MainActivityResultListener implements R3.i, e.b_2 {

    public final MainActivity activity;

    public MainActivityResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void f(Object obj) {
        e.a_2 activityResult = (e.a_2) obj;
        int i = MainActivity.DEFAULT_VALUE;
        if (activityResult.u == -1) {
            MainActivity mainActivity = this.activity;
            if (mainActivity.getAppPreferences().isSettingOn()) {
                UiUtils.setGoneIf(mainActivity.getBinding().overlay, true);
            }
        }
    }
}
