/*
 * Routes clicks on the result screen by mode. Mode 0 calls goBack. Mode 1 asks the activity to
 * show its back ad and passes a ResultScreenFinishAction, which finishes the activity when
 * invoked. Any other mode launches ResultFileDeleter on the activity's lifecycle scope with its
 * dispatcher and hands it the current threats list. The dispatcher must be set before such a
 * click, or the listener throws.
 */
package app.coroutines;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ResultScreenClickListener implements View.OnClickListener {
    public final ResultScreenActivity activity;
    public final int mode;

    public ResultScreenClickListener(ResultScreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ResultScreenActivity resultActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultCode = ResultScreenActivity.DEFAULT_CODE;
                resultActivity.goBack();
                return;
            }
            case 1: {
                int defaultCode = ResultScreenActivity.DEFAULT_CODE;
                resultActivity.showBackAd(new ResultScreenFinishAction(resultActivity, 1));
                return;
            }
            default:
                // ResultScreenUpdateCoroutine replaces this list on each result, so the deleter
                // gets whichever list is current at click time.
                ArrayList arrayList = resultActivity.threats;
                // Using the lifecycle scope ties the delete job to the activity, so the job is
                // cancelled when the activity is destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(resultActivity);
                CoroutineDispatcher coroutineDispatcher = resultActivity.coroutineDispatcher;
                if (coroutineDispatcher != null) {
                    BuildersKt.launch(lifecycleScope, coroutineDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultFileDeleter(arrayList, resultActivity, null));
                    return;
                } else {
                    // Mirrors Kotlin's lateinit check by raising an uninitialized-property
                    // exception that names the field; the call always throws, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineDispatcher");
                    throw null;
                }
        }
    }
}
