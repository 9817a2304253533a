package ui.fragments;

/**
 * Hilt's generated injector marker for ToolsMainFragment, kept on the fragment component
 * (app.core.FragmentComponent implements it). The fragment injects itself, so it declares no methods.
 */
public interface ToolsMainFragmentInjector {
}
