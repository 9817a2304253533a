/*
 * Coroutine body run with a Boolean that updates SpeedTestFragment's action text. When the flag is
 * true, it starts the test if the gauge is not yet visible, hides the speed container and sets one
 * label. When the flag is false, it sets the other label and leaves everything else alone.
 */
package app.speedtest.coroutines;

import app.common.UiUtils;
import databinding.SpeedTestBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

public final class SpeedTestVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean active;
    public final SpeedTestFragment fragment;

    public SpeedTestVisibilityUpdater(SpeedTestFragment speedTestFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = speedTestFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpeedTestVisibilityUpdater speedTestVisibilityUpdater = new SpeedTestVisibilityUpdater(this.fragment, continuation);
        // create copies the incoming Boolean into active, so callers must pass a Boolean; a null
        // throws when it is unboxed.
        speedTestVisibilityUpdater.active = (Boolean) obj;
        return speedTestVisibilityUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        SpeedTestVisibilityUpdater updater = (SpeedTestVisibilityUpdater) create(bool, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean active = this.active;
        SpeedTestFragment speedTestFragment = this.fragment;
        if (active) {
            // 0 is View.VISIBLE, so the test starts only when the gauge is hidden. A true value
            // therefore doesn't restart a test that is already on screen.
            if (speedTestFragment.getBinding().gaugeLayout.getVisibility() != 0) {
                speedTestFragment.startTest();
            }
            // The speed container is hidden whenever active is true, whether or not a test was
            // started just above.
            UiUtils.setGoneIf(speedTestFragment.getBinding().speedContainer, true);
            SpeedTestBinding binding = speedTestFragment.getBinding();
            String strB = speedTestFragment.getString(2132017282);
            binding.actionText.setText(strB);
        } else {
            SpeedTestBinding binding2 = speedTestFragment.getBinding();
            String strB2 = speedTestFragment.getString(2132017511);
            binding2.actionText.setText(strB2);
        }
        return Unit.INSTANCE;
    }
}
