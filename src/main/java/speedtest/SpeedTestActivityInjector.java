package speedtest;

/**
 * Hilt's generated injector marker for SpeedTestActivity, kept on the hand-written component.
 * The activity injects itself by reading the component's providers, so it declares no methods.
 */
public interface SpeedTestActivityInjector {
}
