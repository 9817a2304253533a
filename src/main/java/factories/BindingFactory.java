package factories;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.OnBoardingActivity;

import databinding.ActivityOnBoardingBinding;

import kotlin.jvm.functions.Function0;

/**
 * The R8-merged binding maker (a Function0 picked by kind) that a screen's lazy binding calls on
 * first use: kind 15 inflates the onboarding screen's layout with the activity's LayoutInflater.
 */
public final class BindingFactory implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public BindingFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 15 is handled and any other kind throws, so a new binding needs its own case
        // here.
        switch (this.kind) {
            case 15:
                // Kind 15 requires owner to be the OnBoardingActivity.
                return ActivityOnBoardingBinding.inflate(((OnBoardingActivity) this.owner).getLayoutInflater());
            default:
                throw new IllegalStateException("no binding of kind " + this.kind);
        }
    }
}
