package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 returns g(), kind 1 returns q(), and any other value returns h().
 */
public final class ResultScreenProvider extends Lambda implements Function0 {
    public final ResultScreenActivity activity;
    public final int kind;

    public ResultScreenProvider(ResultScreenActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.g();
            case 1:
                return this.activity.q();
            default:
                return this.activity.h();
        }
    }
}
