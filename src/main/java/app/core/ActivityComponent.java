/*
 * Holds the activity-retained scope: it implements Hilt's ActivityRetainedComponent interface,
 * keeps the AppComponent it was built from, and hands out a builder that makes a
 * SingletonComponent for one BaseActivity. AppComponent.retainedComponentBuilder().build() creates
 * instances of this class. Callers then call activityComponentBuilder(), pass the activity, and
 * call build().
 */
package app.core;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityComponent implements ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent {
    public final ActivityComponent activityCImpl = this;
    public final AppComponent appComponent;
    public final Provider provideDefaultLifecycleObserverProvider;

    public ActivityComponent(
            AppComponent appComponent
    ) {
        this.appComponent = appComponent;
        // DoubleCheck caches the first get(). A no-argument ServiceProvider is kind 0, which
        // builds a RetainedLifecycleImpl, so every getActivityRetainedLifecycle() call on this
        // instance returns the same lifecycle object.
        this.provideDefaultLifecycleObserverProvider = DoubleCheck.provider(new ServiceProvider());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.provideDefaultLifecycleObserverProvider.get();
    }

    /** Builds the per-activity component; only BaseActivity screens are Hilt activities here. */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                Preconditions.checkBuilderRequirement(this.activity, Activity.class);
                // build() requires activity() to have been called first, otherwise
                // checkBuilderRequirement throws. The activity is cast to BaseActivity, so any
                // other Activity type fails with ClassCastException.
                return new SingletonComponent(ActivityComponent.this.appComponent, ActivityComponent.this,
                        (BaseActivity) this.activity);
            }
        };
    }
}
