package app.speedtest.coroutines;

import app.common.UiUtils;
import app.databinding.SpeedTestBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

/**
 * Reacts to each Boolean from the flow: true starts a test if the gauge is hidden, false only
 * changes the label.
 */
public final class SpeedTestVisibilityUpdater extends l7.g_2 implements r7.p_2 {
    public boolean active;
    public final SpeedTestFragment fragment;

    public SpeedTestVisibilityUpdater(SpeedTestFragment speedTestFragment, j7.d_2 continuation) {
        super(2, continuation);
        this.fragment = speedTestFragment;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        SpeedTestVisibilityUpdater speedTestVisibilityUpdater = new SpeedTestVisibilityUpdater(this.fragment, continuation);
        // The emitted Boolean is stored per copy, so each emission runs against its own value.
        speedTestVisibilityUpdater.active = (Boolean) obj;
        return speedTestVisibilityUpdater;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        SpeedTestVisibilityUpdater updater = (SpeedTestVisibilityUpdater) j((j7.d_2) obj2, bool);
        f7.l_2 unit = f7.l_2.a;
        updater.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.B(obj);
        boolean active = this.active;
        SpeedTestFragment speedTestFragment = this.fragment;
        if (active) {
            // Visibility 0 is View.VISIBLE; a visible gauge means a test is already running, so
            // none is restarted.
            if (speedTestFragment.getBinding().gaugeLayout.getVisibility() != 0) {
                speedTestFragment.startTest();
            }
            // Hides the speed readout while a new run starts.
            UiUtils.setGoneIf(speedTestFragment.getBinding().speedContainer, true);
            SpeedTestBinding binding = speedTestFragment.getBinding();
            String strB = speedTestFragment.B(2132017282);
            binding.actionText.setText(strB);
        } else {
            SpeedTestBinding binding2 = speedTestFragment.getBinding();
            String strB2 = speedTestFragment.B(2132017511);
            binding2.actionText.setText(strB2);
        }
        return f7.l_2.a;
    }
}
