package app.speedtest.result;

/**
 * Hilt's generated injector marker for SpeedTestResultFragment, kept on the hand-written fragment
 * component (app.core.FragmentComponent implements it). BaseHiltFragment injects the screen by
 * reading the component's providers, so it declares no methods.
 */
public interface SpeedTestResultFragmentInjector {
}
