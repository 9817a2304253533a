package app.speedtest.coroutines;

/**
 * Flow collector that stores each emitted number on the view model: kind 0 sets networkType, any
 * other kind sets uploadThreads.
 */
public final class IntStateCollector implements E7.j_2 {
    public final int kind;
    public final SpeedTestViewModel state;

    public IntStateCollector(SpeedTestViewModel state, int i) {
        kind = i;
        this.state = state;
    }

    @Override
    public final Object a(Object value, j7.d_2 continuation) {
        switch (kind) {
            case 0:
                int intValue = ((Number) value).intValue();
                state.networkType = intValue;
                return f7.l_2.a;
        }

        int intValue2 = ((Number) value).intValue();
        state.uploadThreads = intValue2;
        return f7.l_2.a;
    }
}
