package tracking;

import app.common.EventLogger;

/**
 * Sends the screens' analytics events through the app's EventLogger (Firebase Analytics).
 */
public final class EventTracker {
    public EventTracker() {
    }

    public final void track(String event) {
        // Passes the event name on unchanged; nothing is checked or batched here.
        EventLogger.logEvent(event);
    }
}
