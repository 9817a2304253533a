/*
 * Coroutine block run for each TelvoLixScanningState emitted during a large-apps scan. It writes
 * the percentage text and, the first time a finished state arrives, records that state and moves
 * to the result screen. invoke builds a fresh copy through create, holding the state in value, and
 * runs it at once. Nothing is shared between emissions except the fragment and the scope.
 */
package app.cleaner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.telvolix.scanning.TelvoLixScanningState;

import app.navigation.actions.TelvoLixResultAction;

import ads.core.TaggedHolder;

import utils.CloseableUtils;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

public final class ScanStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state being handled, set by create before invokeSuspend reads it.
     */
    public Object value;

    public final TelvoLixScanningFragment fragment;
    public final CoroutineScope scope;

    public ScanStateObserver(TelvoLixScanningFragment telvoLixScanningFragment, CoroutineScope applicationScope, Continuation continuation) {
        super(2, continuation);
        this.fragment = telvoLixScanningFragment;
        this.scope = applicationScope;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TelvoLixScanningState state = (TelvoLixScanningState) obj;
        ScanStateObserver observer = (ScanStateObserver) create(state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanStateObserver scanStateObserver = new ScanStateObserver(this.fragment, this.scope, continuation);
        scanStateObserver.value = obj;
        return scanStateObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TelvoLixScanningState telvoLixScanningState = (TelvoLixScanningState) this.value;
        this.fragment.getBinding().statusText.setText(telvoLixScanningState.percentage);
        // resultShown is set before the navigation test, so a finished state is handled once per
        // fragment even when navigation is blocked. TelvoLixIconCollector can still navigate
        // later, relying on the same flag.
        if (telvoLixScanningState.scanFinished && !this.fragment.resultShown) {
            TelvoLixScanningFragment.lastState = TelvoLixScanningFragment.scanState = telvoLixScanningState;
            this.fragment.resultShown = true;
            TelvoLixResultAction telvoLixResultAction = new TelvoLixResultAction();
            Job booleanSetting = (Job) this.scope.getCoroutineContext().get(Job.Key);
            // Navigates only while the scope's Job is active (or the scope has no Job) and
            // canNavigate is true; back handlers clear that flag before showing an ad. The
            // progress dialog is dismissed only on this path, and an unset dialogUtils throws.
            if ((booleanSetting != null ? booleanSetting.isActive() : true) && TelvoLixScanningFragment.canNavigate) {
                CloseableUtils.navigateSafely(this.fragment, telvoLixResultAction);
                TaggedHolder dialogUtils = this.fragment.dialogUtils;
                if (dialogUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogUtils");
                    throw null;
                }
                dialogUtils.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
