package home;

/**
 * Hilt's generated injector marker for ResultActivity, kept on the hand-written component. Screens
 * inject themselves by reading the component's providers, so it declares no methods.
 */
public interface ResultActivityInjector {
}
