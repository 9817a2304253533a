package app.core;

/**
 * Hilt's generated injector marker for Fragment, kept on the fragment component. The
 * fragment injects itself by reading the component's providers, so it declares no methods.
 */
public interface FragmentInjector {
}
