/*
 * Collects scan states for the result screen and, on a ResultState, resets and refills the
 * activity's threat lists and summary views. Each emitted value gets a fresh instance via create,
 * and invokeSuspend handles it without suspending. The resolved and selected lists become new
 * empty lists, threats becomes a copy of the result's items, the counts and summary text are
 * written, and refreshViews runs. Finally the adapter gets the items, or the list view is hidden
 * when there are none. States of other types are ignored.
 */
package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import app.common.UiUtils;
import databinding.ActivityResultScreenBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import scanstates.ResultState;
import scanstates.StateValue;

public final class ResultScreenUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultScreenActivity activity;
    public Object state;

    public ResultScreenUpdateCoroutine(ResultScreenActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultScreenUpdateCoroutine) create((StateValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultScreenUpdateCoroutine resultScreenUpdateCoroutine = new ResultScreenUpdateCoroutine(this.activity, continuation);
        resultScreenUpdateCoroutine.state = obj;
        return resultScreenUpdateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StateValue stateValue = (StateValue) this.state;
        if (stateValue instanceof ResultState) {
            ResultState resultState = (ResultState) stateValue;
            List emptyList = CollectionsKt.emptyList();
            // Each list is built as its own ArrayList, so resolved and selected start empty and
            // share no storage.
            ArrayList resolved = new ArrayList(emptyList);
            ResultScreenActivity resultActivity = this.activity;
            resultActivity.resolvedThreats = resolved;
            Object items = resultState.items;
            // A copy of the items; the items must be a Collection or this cast throws.
            resultActivity.threats = new ArrayList((Collection) items);
            resultActivity.selectedThreats = new ArrayList(emptyList);
            ActivityResultScreenBinding binding = resultActivity.getBinding();
            // Counts are shown as plain decimal text; for example, a threat count of 4 displays
            // "4".
            binding.threatCountText.setText(String.valueOf(resultState.threatCount));
            ActivityResultScreenBinding binding2 = resultActivity.getBinding();
            binding2.scannedCountText.setText(String.valueOf(resultState.scannedCount));
            resultActivity.getBinding().scanSummaryText.setText(resultState.scanSummary);
            // Runs only after the lists and texts are set, so it works from the new result.
            resultActivity.refreshViews();
            if (!resultActivity.threats.isEmpty()) {
                // The adapter gets the original items object, not the copy held in threats. When
                // there are no threats, the list view is hidden instead and the adapter keeps its
                // earlier items.
                resultActivity.getThreatAdapter().setItems((List) items);
            } else {
                UiUtils.setGoneIf(resultActivity.getBinding().threatList, true);
            }
        }
        return Unit.INSTANCE;
    }
}
