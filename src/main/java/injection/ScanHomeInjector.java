package injection;

/**
 * Hilt's generated injector marker for ScanHome, kept on the fragment component. The
 * fragment injects itself by reading the component's providers, so it declares no methods.
 */
public interface ScanHomeInjector {
}
