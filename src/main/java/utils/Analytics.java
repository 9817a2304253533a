package utils;

import app.common.EventLogger;

/** Analytics events of the onboarding screen: logged through the app's Firebase event logger. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String name) {
        // Only a pass-through, so event names reach the logger unchanged.
        EventLogger.logEvent(name);
    }
}
