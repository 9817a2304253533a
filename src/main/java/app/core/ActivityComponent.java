package app.core;

import components.ActivityComponentBuilderEntryPoint;
import components.RetainedLifecycleEntryPoint;

import generated.GeneratedComponent;

import providers.DoubleCheck;
import providers.Provider;

/**
 * Per-activity component; it keeps only the app component and one lifecycle provider.
 */
public final class ActivityComponent implements ActivityComponentBuilderEntryPoint, RetainedLifecycleEntryPoint,
        GeneratedComponent {
    public final ActivityComponent activityCImpl = this;
    public final AppComponent appComponent;
    public final Provider provideDefaultLifecycleObserverProvider;

    public ActivityComponent(
            AppComponent appComponent
    ) {
        this.appComponent = appComponent;
        // DoubleCheck caches the result, so the RetainedLifecycle is created once per component.
        this.provideDefaultLifecycleObserverProvider = DoubleCheck.provider(new ServiceProvider());
    }
}
