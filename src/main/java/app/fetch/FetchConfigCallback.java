package app.fetch;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;

import location.LocationListener;

/**
 * R8-merged location callback (target, kind). kind 7 over MainActivity: once the location
 * setting is turned on (or permission granted), the weather flow continues with loadData().
 */
public final class FetchConfigCallback implements LocationListener {
    public final Object target;
    public final int kind;

    public FetchConfigCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSettingsResolved() {
        // Other kinds ignore the callback. Kind 7 needs a MainActivity target.
        if (this.kind == 7) {
            ((MainActivity) this.target).loadData();
        }
    }

    @Override
    public void onPermissionGranted() {
        // Both callbacks lead to loadData(), so a flow that gets both loads twice.
        if (this.kind == 7) {
            ((MainActivity) this.target).loadData();
        }
    }

    /** The rationale dialog is shown by LocationActivity itself; nothing more to do here. */
    @Override
    public void onShowRationale() {
    }
}
