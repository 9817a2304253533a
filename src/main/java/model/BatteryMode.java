package model;

/**
 * The power modes of the battery screen. Each sets the screen brightness (percent of full) and the
 * screen-off timeout (seconds); ContentResolverHelper writes them to the system settings and the
 * chosen mode's name is kept in prefs "selectedBatteryMode".
 */
public enum BatteryMode {
    SMART(50, 30),
    STAND_BY(30, 15),
    SLEEP(10, 15),
    DEFAULT(80, 60);

    public final int brightness;
    public final int timeout;

    BatteryMode(int brightness, int timeout) {
        this.brightness = brightness;
        this.timeout = timeout;
    }

    /** The mode saved under this name; an unknown or missing name gives DEFAULT. */
    public static BatteryMode fromName(String name) {
        for (BatteryMode mode : values()) {
            // The match is exact and case-sensitive on the constant name; null never matches.
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return DEFAULT;
    }

    /** Brightness as the 0..255 value of Settings.System.SCREEN_BRIGHTNESS. */
    public final int brightnessLevel() {
        // Multiplies in int, then divides as float. SMART: 50*255 = 12750, /100f = 127.5, rounded
        // to 128. DEFAULT gives 204.
        return Math.round(this.brightness * 255 / 100f);
    }

    /** Timeout as the milliseconds of Settings.System.SCREEN_OFF_TIMEOUT. */
    public final int timeoutMillis() {
        // SMART gives 30000 ms; DEFAULT gives 60000 ms.
        return this.timeout * 1000;
    }
}
