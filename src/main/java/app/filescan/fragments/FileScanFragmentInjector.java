package app.filescan.fragments;

/**
 * Injector type of FileScanFragment: the fragment component that injects it implements this (the injection
 * itself is done by the fragment's base class, injectIfNeeded()).
 */
public interface FileScanFragmentInjector {
}
