/*
 * Coroutine block run on each Long value emitted, animating the scanning screen. It appends the
 * latest app icon from the view model to the icon list, advances the highlighted position by one
 * and scrolls to it. Once the highlighted position equals the reported app count and
 * ScanStateObserver has already marked the result as shown, it moves to the result screen.
 */
package app.cleaner;

import androidx.recyclerview.widget.ListAdapter;

import R5.TelvoLixScanningBinding;

import app.telvolix.scanning.TelvoLixScanningState;

import app.navigation.actions.TelvoLixResultAction;

import app.results.list.MediaAdapter;

import utils.CloseableUtils;

import kotlin.ResultKt;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TelvoLixIconCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TelvoLixScanningFragment fragment;

    public TelvoLixIconCollector(TelvoLixScanningFragment telvoLixScanningFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = telvoLixScanningFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The emitted value is not read, and create does not keep it.
        Long tick = (Long) obj;
        TelvoLixIconCollector collector = (TelvoLixIconCollector) create(tick, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TelvoLixIconCollector(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TelvoLixScanningState telvoLixScanningState = TelvoLixScanningFragment.lastState;
        TelvoLixScanningFragment fragment = this.fragment;
        String totalCount = ((TelvoLixScanningState) fragment.getViewModel().uiState.getValue()).numberOfApps;
        Drawable drawable = ((TelvoLixScanningState) fragment.getViewModel().uiState.getValue()).appIcon;
        // Without an icon in the current state, the emission does nothing.
        if (drawable != null) {
            MediaAdapter iconAdapter = fragment.getIconAdapter();
            int previous = iconAdapter.selectedPosition;
            // The highlight moves forward by exactly one per emission, and both the old and the
            // new rows are redrawn.
            int next = previous + 1;
            if (previous != next) {
                iconAdapter.selectedPosition = next;
                iconAdapter.notifyItemChanged(previous);
                iconAdapter.notifyItemChanged(next);
            }
            ListAdapter diffListAdapter = fragment.getIconAdapter();
            List currentList = diffListAdapter.getCurrentList();

            // A copy is submitted because ListAdapter ignores a list instance it already holds, so
            // adding to the current list would not trigger a diff.
            ArrayList icons = new ArrayList((Collection) currentList);
            icons.add(drawable);
            diffListAdapter.submitList(icons);
            TelvoLixScanningBinding binding = fragment.getBinding();
            int position = fragment.getIconAdapter().selectedPosition;
            binding.iconList.smoothScrollToPosition(position);
            // The app count is a string, so the position is compared as text. For example,
            // numberOfApps "12" with position 12 navigates, provided resultShown is already true.
            if (Intrinsics.areEqual(totalCount, String.valueOf(fragment.getIconAdapter().selectedPosition)) && fragment.resultShown) {
                CloseableUtils.navigateSafely(fragment, new TelvoLixResultAction());
            }
        }
        return Unit.INSTANCE;
    }
}
