package cleaner;

/**
 * Hilt's generated injector marker for CleanerActivity, kept on the hand-written component. Screens
 * inject themselves by reading the component's providers, so it declares no methods.
 */
public interface CleanerActivityInjector {
}
