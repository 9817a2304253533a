/*
 * Copies each FileScanningState it receives onto the file-scan screen as a coroutine body. It sets
 * text on the five count labels and passes each category's completion flag to
 * FileScanFragment.updateToggleIcon for the matching status icon. invoke makes a fresh copy
 * through create that holds the state, then runs invokeSuspend on that copy at once with Unit. The
 * original instance only carries the fragment.
 */
package app.filescan.fragments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import databinding.FileScanBinding;
import app.filescan.FileScanningState;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;

public final class FileScanBindingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final FileScanFragment fragment;

    public FileScanBindingUpdater(FileScanFragment fileScanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileScanFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileScanningState state = (FileScanningState) obj;
        // Each emission gets its own instance, so states never overwrite one another in the shared
        // value field.
        FileScanBindingUpdater fileScanBindingUpdater = (FileScanBindingUpdater) create(state, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileScanBindingUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileScanBindingUpdater fileScanBindingUpdater = new FileScanBindingUpdater(this.fragment, continuation);
        fileScanBindingUpdater.value = obj;
        return fileScanBindingUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows only if the resume value holds a Kotlin failure. The Unit passed by invoke
        // goes through.
        ResultKt.throwOnFailure(obj);
        FileScanningState fileScanningState = (FileScanningState) this.value;

        FileScanFragment fileScanFragment = this.fragment;
        FileScanBinding recordMatchContinuation = fileScanFragment.binding;
        // binding is filled by injection. Reading it before injectIfNeeded has run throws
        // UninitializedPropertyAccessException here instead of failing later on a null view.
        if (recordMatchContinuation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        recordMatchContinuation.imagesCountText.setText(fileScanningState.imagesText);
        recordMatchContinuation.videosCountText.setText(fileScanningState.videosText);
        recordMatchContinuation.audioCountText.setText(fileScanningState.audioText);
        recordMatchContinuation.apkCountText.setText(fileScanningState.apkFilesText);
        // The "others" label takes the others field directly, while the other four use their
        // ...Text fields.
        recordMatchContinuation.othersCountText.setText(fileScanningState.others);

        // Each icon depends only on its own category's flag, so the order of these five calls does
        // not change the result.
        FileScanFragment.updateToggleIcon(fileScanFragment, recordMatchContinuation.imagesStatusIcon, fileScanningState.imagesScanCompleted);
        FileScanFragment.updateToggleIcon(fileScanFragment, recordMatchContinuation.videosStatusIcon, fileScanningState.videosScanCompleted);
        FileScanFragment.updateToggleIcon(fileScanFragment, recordMatchContinuation.audioStatusIcon, fileScanningState.audiosScanCompleted);
        FileScanFragment.updateToggleIcon(fileScanFragment, recordMatchContinuation.apkStatusIcon, fileScanningState.apksScanCompleted);
        FileScanFragment.updateToggleIcon(fileScanFragment, recordMatchContinuation.othersStatusIcon, fileScanningState.othersScanCompleted);
        return Unit.INSTANCE;
    }
}
