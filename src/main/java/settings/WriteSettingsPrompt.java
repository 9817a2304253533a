package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the screen's action just before the system's write-settings page opens (the power-mode
 * screen marks itself to apply the chosen mode when it comes back).
 */
public final class WriteSettingsPrompt implements Function0<Unit> {
    public final Function0<?> beforeOpen;

    public WriteSettingsPrompt(Function0<?> beforeOpen) {
        this.beforeOpen = beforeOpen;
    }

    @Override
    public final Unit invoke() {
        // Runs synchronously, so whatever the action marks is set before invoke returns.
        this.beforeOpen.invoke();
        return Unit.INSTANCE;
    }
}
