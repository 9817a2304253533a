package app.core;

import injection.AppEntryPoint;

/**
 * Hilt's generated injector marker for the application, kept on the hand-written application
 * component. AppClass injects itself by reading the component's providers.
 */
public interface ApplicationInjector extends AppEntryPoint {
}
