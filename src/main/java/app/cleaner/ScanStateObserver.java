package app.cleaner;

import coroutine.ApplicationScope;
import coroutine.BooleanSetting;
import coroutine.SettingKey;

import app.telvolix.scanning.TelvoLixScanningState;

import app.navigation.actions.TelvoLixResultAction;

import ads.core.TaggedHolder;

import extensions.CloseableUtils;

import support.ApiKeyStore;

import kotlinbase.UnitValue;

import kotlincont.Resumable;

import kotlincoroutine.SuspendTask;

import kotlinfn.SuspendFunction2;

import kotlinjvm.RuntimeChecks;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

/**
 * Collects scan states. It updates the status text and opens the result screen once, when the scan
 * finishes.
 */
public final class ScanStateObserver extends SuspendTask implements SuspendFunction2 {
    public Object value;

    public final TelvoLixScanningFragment fragment;
    public final ApplicationScope scope;

    public ScanStateObserver(TelvoLixScanningFragment telvoLixScanningFragment, ApplicationScope applicationScope, Resumable continuation) {
        super(2, continuation);
        this.fragment = telvoLixScanningFragment;
        this.scope = applicationScope;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TelvoLixScanningState state = (TelvoLixScanningState) obj;
        ScanStateObserver observer = (ScanStateObserver) create((Resumable) continuation, state);
        UnitValue unit = UnitValue.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        ScanStateObserver scanStateObserver = new ScanStateObserver(this.fragment, this.scope, continuation);
        // Holds the emitted state, which invokeSuspend reads.
        scanStateObserver.value = obj;
        return scanStateObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiKeyStore.checkResult(obj);
        TelvoLixScanningState telvoLixScanningState = (TelvoLixScanningState) this.value;
        this.fragment.getBinding().statusText.setText(telvoLixScanningState.statusText);
        // resultShown is set before navigating, so repeated finished states do nothing. The
        // finished state is also kept in the static lastState.
        if (telvoLixScanningState.isFinished && !this.fragment.resultShown) {
            TelvoLixScanningFragment.lastState = telvoLixScanningState;
            this.fragment.resultShown = true;
            TelvoLixResultAction telvoLixResultAction = new TelvoLixResultAction();
            BooleanSetting booleanSetting = (BooleanSetting) this.scope.getCoroutineContext().get(SettingKey.INSTANCE);
            // With no setting in the context, navigation defaults to enabled. A back-press in
            // progress, where canNavigate is false, blocks navigation.
            if ((booleanSetting != null ? booleanSetting.isEnabled() : true) && TelvoLixScanningFragment.canNavigate) {
                CloseableUtils.navigateSafely(this.fragment, telvoLixResultAction);
                TaggedHolder dialogUtils = this.fragment.dialogUtils;
                // dialogUtils must be initialised by this point; otherwise this throws.
                if (dialogUtils == null) {
                    RuntimeChecks.throwUninitialized("dialogUtils");
                    throw null;
                }
                dialogUtils.dismiss();
            }
        }
        return UnitValue.INSTANCE;
    }
}
