package location;

/**
 * Outcome of LocationActivity's permission and location-setting requests: the screen that asked
 * (MainActivity's weather entry) goes on from here.
 */
public interface LocationListener {
    /** The location setting was switched on through the system dialog. */
    void onSettingsResolved();

    /** The location permissions are granted. */
    void onPermissionGranted();

    /** The user refused once; the app should explain why it needs the location. */
    void onShowRationale();
}
