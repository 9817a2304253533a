// Stand-in for the SpeedView gauge library (com.github.anastr:speedviewlib; not the real library):
// it is not served by any registry the build uses. A plain View that keeps the speed the code sets
// and draws it as an arc and a number; no animation.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

/** The speedometer drawn with rays, used by the speed test screens. */
public class RaySpeedometer extends Speedometer {
    public RaySpeedometer(Context context) {
        super(context);
    }

    public RaySpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RaySpeedometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
