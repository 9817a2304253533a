package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.core.BaseActivity;

/**
 * The context-available listener of the Hilt activity bases (R8-merged, picked by kind: 14
 * ResultScreenActivity, 17 BatteryInfoActivity, 20 ExtraActivity, 21 ScanningActivity): once the
 * activity has a context it runs the activity's field injection. The screens guard their injection
 * with a flag, so the second call from BaseActivity's own listener changes nothing.
 * Kind 10 is OnBoardingActivity; every kind runs the same injection.
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public InjectionListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * kind and context are not read; every listener casts the activity to BaseActivity, so any
     * other object throws ClassCastException.
     */
    @Override
    public final void onContextAvailable(Context context) {
        ((BaseActivity) this.activity).inject();
    }
}
