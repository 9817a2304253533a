package scanning;

/** Injector of ScanningActivity, implemented by the activity component. */
public interface ScanningInjector {
}
