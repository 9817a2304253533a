package app.speedtest;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app class enters the build
public class SpeedTestStateTest {

    @Test
    public void speedsAreRoundedHalfUpToTwoPlaces() {
        assertEquals(3.14, SpeedTestState.roundTwoDecimals(3.14159), 0.0);
        assertEquals(2.5, SpeedTestState.roundTwoDecimals(2.5), 0.0);
        assertEquals(0.13, SpeedTestState.roundTwoDecimals(0.125), 0.0);
        assertEquals(0.0, SpeedTestState.roundTwoDecimals(Double.NaN), 0.0);
    }
}
