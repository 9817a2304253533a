package m6;

/**
 * Hilt's generated injector marker for ScansActivity, kept on the hand-written component. Screens
 * inject themselves by reading the component's providers, so it declares no methods.
 */
public interface ScansActivityInjector {
}
