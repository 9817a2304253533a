package app.permission;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;

import location.LocationListener;

/**
 * R8-merged location-permission callback (target, kind). kind 4 over MainActivity: a granted
 * permission continues the weather flow (loadData checks the location setting next); when the
 * user must be told why, the activity's permission dialog is shown.
 */
public final class PermissionCallback implements LocationListener {
    public final Object target;
    public final int kind;

    public PermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPermissionGranted() {
        if (this.kind == 4) {
            ((MainActivity) this.target).loadData();
        }
    }

    @Override
    public void onShowRationale() {
        if (this.kind == 4) {
            ((MainActivity) this.target).showPermissionDialog(false);
        }
    }

    @Override
    public void onSettingsResolved() {
        if (this.kind == 4) {
            ((MainActivity) this.target).loadData();
        }
    }
}
