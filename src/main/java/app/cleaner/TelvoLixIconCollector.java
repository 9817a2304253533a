package app.cleaner;

import recycler.DiffListAdapter;

import databinding.LargeAppsScanningBinding;

import app.telvolix.scanning.TelvoLixScanningState;

import app.navigation.actions.TelvoLixResultAction;

import app.results.list.MediaAdapter;

import extensions.CloseableUtils;

import support.ApiKeyStore;

import kotlinbase.UnitValue;

import kotlincollections.CollectionUtils;

import kotlincont.Resumable;

import kotlincoroutine.SuspendTask;

import kotlinfn.SuspendFunction2;

import kotlinjvm.RuntimeChecks;

import android.graphics.drawable.Drawable;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs once per tick. While the scan state carries an icon, each tick adds that icon and moves the
 * highlight forward by one.
 */
public final class TelvoLixIconCollector extends SuspendTask implements SuspendFunction2 {
    public final TelvoLixScanningFragment fragment;

    public TelvoLixIconCollector(TelvoLixScanningFragment telvoLixScanningFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = telvoLixScanningFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Long tick = (Long) obj;
        TelvoLixIconCollector collector = (TelvoLixIconCollector) create((Resumable) continuation, tick);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new TelvoLixIconCollector(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiKeyStore.checkResult(obj);
        TelvoLixScanningState telvoLixScanningState = TelvoLixScanningFragment.lastState;
        TelvoLixScanningFragment fragment = this.fragment;
        String totalCount = ((TelvoLixScanningState) fragment.getViewModel().state.getValue()).totalCount;
        Drawable drawable = ((TelvoLixScanningState) fragment.getViewModel().state.getValue()).icon;
        if (drawable != null) {
            MediaAdapter iconAdapter = fragment.getIconAdapter();
            int previous = iconAdapter.selectedPosition;
            // next is always previous + 1, so the inequality always holds. For example, a
            // highlight at 2 moves to 3, and both rows are redrawn.
            int next = previous + 1;
            if (previous != next) {
                iconAdapter.selectedPosition = next;
                iconAdapter.notifyItemChanged(previous);
                iconAdapter.notifyItemChanged(next);
            }
            DiffListAdapter diffListAdapter = fragment.getIconAdapter();
            List currentList = diffListAdapter.differ.currentList;

            // The list is copied because the differ needs a new list instance to compute changes.
            ArrayList icons = CollectionUtils.toMutableList((Collection) currentList);
            icons.add(drawable);
            diffListAdapter.submitList(icons);
            LargeAppsScanningBinding binding = fragment.getBinding();
            int position = fragment.getIconAdapter().selectedPosition;
            binding.iconList.d0(position);
            // totalCount is a string, so it is compared to the position as text. When they match,
            // for example "12" and 12, and the result flag is set, the result screen opens.
            if (RuntimeChecks.areEqual(totalCount, String.valueOf(fragment.getIconAdapter().selectedPosition)) && fragment.resultShown) {
                CloseableUtils.navigateSafely(fragment, new TelvoLixResultAction());
            }
        }
        return UnitValue.INSTANCE;
    }
}
