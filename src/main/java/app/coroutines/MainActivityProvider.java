/*
 * Supplies one of the main activity's view-model components on demand, chosen by mode: 0 returns
 * the default view-model factory, 1 the view-model store, and any other value the default creation
 * extras.
 */
package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;

public final class MainActivityProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity mainActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
