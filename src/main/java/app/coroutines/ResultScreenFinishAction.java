/*
 * A no-argument callback that finishes the result screen when invoked and returns Unit. Mode 0 and
 * all other modes both call finish, so the mode only tells instances apart.
 * ResultScreenClickListener builds one with mode 1 and hands it to the activity's back-ad call.
 */
package app.coroutines;

import android.app.Activity;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResultScreenFinishAction implements Function0 {
    public final ResultScreenActivity activity;
    public final int mode;

    public ResultScreenFinishAction(ResultScreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity host = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultCode = ResultScreenActivity.DEFAULT_CODE;
                host.finish();
                return unit;
            }
            default: {
                int defaultCode = ResultScreenActivity.DEFAULT_CODE;
                host.finish();
                return unit;
            }
        }
    }
}
