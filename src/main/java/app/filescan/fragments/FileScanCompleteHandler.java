/*
 * Handles FileScanEvent values from the scan as a coroutine body. Only an event equal to
 * FileScanEvent.complete has an effect: it logs, prepares navigation, picks the empty-results or
 * has-files screen and dismisses the scanning dialog. Every other event returns Unit without
 * touching the fragment. invoke makes a per-event copy through create and runs it at once.
 */
package app.filescan.fragments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.filescan.FileScanEvent;
import app.filescan.FileScanningState;
import app.util.CloseableUtils;

import ads.core.TaggedHolder;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;

import java.util.List;

public final class FileScanCompleteHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final FileScanFragment fragment;

    public FileScanCompleteHandler(FileScanFragment fileScanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileScanFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileScanEvent event = (FileScanEvent) obj;
        FileScanCompleteHandler fileScanCompleteHandler = (FileScanCompleteHandler) create(event, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileScanCompleteHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileScanCompleteHandler fileScanCompleteHandler = new FileScanCompleteHandler(this.fragment, continuation);
        fileScanCompleteHandler.value = obj;
        return fileScanCompleteHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Intrinsics.areEqual compares with equals and handles null, so a null event simply does
        // not match.
        if (Intrinsics.areEqual((FileScanEvent) this.value, FileScanEvent.complete)) {
            Log.d("cvv", "Complete Event Received");

            FileScanFragment fileScanFragment = this.fragment;
            CloseableUtils.prepareNavigation(fileScanFragment);

            // The destination comes from the view model's current state, not from the event. The
            // second element of the complete pair is cast to List, and an empty list leads to the
            // empty-results screen. For example, a pair whose second element is an empty list goes
            // to emptyResultsFrg, and one with two paths goes to hasFileFragment.
            if (((List) ((FileScanningState) fileScanFragment.getViewModel().state.getValue()).complete.getSecond()).isEmpty()) {
                CloseableUtils.navigate(R.id.action_scanningFragment_to_emptyResultsFrg, fileScanFragment);

            } else {
                CloseableUtils.navigate(R.id.action_scanningFragment_to_hasFileFragment, fileScanFragment);
            }

            // The dialog is dismissed after navigation is requested. If dialogUtils was never
            // injected, this throws, but navigation has already started.
            TaggedHolder taggedHolder = fileScanFragment.dialogUtils;
            if (taggedHolder != null) {
                taggedHolder.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogUtils");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
