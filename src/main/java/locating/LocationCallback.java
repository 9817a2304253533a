package locating;

/**
 * Outcome of LocationFragment's location-setting and permission requests, for the page that asked.
 */
public interface LocationCallback {
    /** The location setting was switched on through the system dialog. */
    void onSettingsResolved();

    /** Location can be used: the permission is granted (or came back granted from the settings). */
    void onLocationEnabled();

    /** The user refused once; the page should explain why it needs the location. */
    void onLocationAvailable();
}
