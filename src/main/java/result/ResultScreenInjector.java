package result;

/** Injector of ResultScreenActivity, implemented by the activity component. */
public interface ResultScreenInjector {
}
