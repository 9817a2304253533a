package injection;

/**
 * Hilt's generated injector marker for the application class (App_GeneratedInjector). AppClass
 * reads its providers itself, so it declares no methods.
 */
public interface AppEntryPoint {
}
