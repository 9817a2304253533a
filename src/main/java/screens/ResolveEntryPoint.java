package screens;

/** Injector of ResolveIssuesActivity, implemented by the activity component. */
public interface ResolveEntryPoint {
}
