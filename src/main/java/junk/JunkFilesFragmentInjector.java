package junk;

/**
 * Hilt's generated injector marker for JunkFilesFragment, kept on the hand-written component. Screens
 * inject themselves by reading the component's providers, so it declares no methods.
 */
public interface JunkFilesFragmentInjector {
}
