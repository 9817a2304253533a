/*
 * Collects scan state values and mirrors them onto the fast scan layout. Each emitted StateValue
 * goes through invoke, which builds a fresh instance holding that value via create and runs
 * invokeSuspend once, without suspending. A loading state hides the icon, hint and title, and both
 * progress kinds write "current/total" into the counter. A result sets scanFinished and navigates
 * only if the activity's resumed flag is already true. FastScanClickAction also sets that resumed
 * flag before navigating on its own.
 */
package app.coroutines;

import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FastScanActivity;

import java.util.Arrays;
import java.util.Locale;

import kotlin.ResultKt;
import app.common.UiUtils;
import databinding.FastScanBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import scanstates.LoadingState;
import scanstates.ProgressCounterState;
import scanstates.ProgressState;
import scanstates.ResultState;
import scanstates.StateValue;

public final class FastScanProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FastScanActivity activity;
    public final FastScanBinding binding;
    /**
     * The value being handled, stored by create before invokeSuspend reads it.
     */
    public Object state;

    public FastScanProgressCoroutine(FastScanBinding fastScanBinding, FastScanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.binding = fastScanBinding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FastScanProgressCoroutine) create((StateValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FastScanProgressCoroutine fastScanProgressCoroutine = new FastScanProgressCoroutine(this.binding, this.activity, continuation);
        fastScanProgressCoroutine.state = obj;
        return fastScanProgressCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; the Unit passed from invoke goes
        // straight through.
        ResultKt.throwOnFailure(obj);
        StateValue stateValue = (StateValue) this.state;
        if (stateValue instanceof LoadingState) {
            FastScanBinding fastScanBinding = this.binding;
            UiUtils.setGoneIf(fastScanBinding.scanIcon, true);
            UiUtils.setGoneIf(fastScanBinding.scanHint, true);
            UiUtils.setGoneIf(fastScanBinding.scanTitle, true);
        } else if (stateValue instanceof ProgressCounterState) {
            FastScanBinding fastScanBinding2 = this.binding;
            TextView textView = fastScanBinding2.progressCounter;
            Locale locale = Locale.getDefault();
            Object[] objArr = new Object[2];
            ProgressCounterState progressCounterState = (ProgressCounterState) stateValue;
            // Example: current 3 and total 10 show as "3/10"; the default locale decides how the
            // digits are written.
            objArr[0] = new Integer(progressCounterState.current);
            objArr[1] = new Integer(progressCounterState.total);
            textView.setText(String.format(locale, "%d/%d", Arrays.copyOf(objArr, 2)));
        } else if (stateValue instanceof ProgressState) {
            FastScanBinding fastScanBinding3 = this.binding;
            TextView textView2 = fastScanBinding3.progressCounter;
            Locale locale2 = Locale.getDefault();
            Object[] objArr2 = new Object[2];
            ProgressState progressState = (ProgressState) stateValue;
            // ProgressState is formatted exactly like ProgressCounterState, from its own current
            // and total fields.
            objArr2[0] = new Integer(progressState.current);
            objArr2[1] = new Integer(progressState.total);
            textView2.setText(String.format(locale2, "%d/%d", Arrays.copyOf(objArr2, 2)));
        } else if (stateValue instanceof ResultState) {
            FastScanActivity fastScanActivity = this.activity;
            // Set before the resumed check, so the finished state is recorded even when navigation
            // does not happen here.
            fastScanActivity.scanFinished = true;
            // Navigation happens here only when resumed is true; a state of any other type matches
            // no branch and changes nothing.
            if (fastScanActivity.resumed) {
                fastScanActivity.navigateToResult();
            }
        }
        return Unit.INSTANCE;
    }
}
