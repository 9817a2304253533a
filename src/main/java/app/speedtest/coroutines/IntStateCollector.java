/*
 * Flow collector that stores each emitted number in an int field of the view model: kind 0 writes
 * networkType, and any other kind writes uploadThreads. Values are read through Number.intValue,
 * so a Long or Double emission is narrowed instead of rejected.
 */
package app.speedtest.coroutines;

public final class IntStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final SpeedTestViewModel state;

    public IntStateCollector(SpeedTestViewModel state, int i) {
        kind = i;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                int intValue = ((Number) value).intValue();
                state.networkType = intValue;
                return kotlin.Unit.INSTANCE;
        }

        int intValue2 = ((Number) value).intValue();
        state.uploadThreads = intValue2;
        return kotlin.Unit.INSTANCE;
    }
}
