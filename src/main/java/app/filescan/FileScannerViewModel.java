package app.filescan;

import B7.C_2;
import B7.i0_2;

import D7.i;
import D7.b_2;

import app.cleaner2.MediaScanCoroutine;
import app.cleaner2.ScanHost2;
import app.lambdas.CallbackLambda;

import E7.d0_2;
import E7.d_2;

import android.app.Activity;

import androidx.lifecycle.e0_2;

import f7.e_2;

import g7.r_2;

import s7.h_2;

public final class FileScannerViewModel extends e0_2 {

    public final ScanHost2 repository;
    public final d0_2 state;
    public final b_2 events;
    public final d_2 stateFlow;
    public boolean scanning = false;

    public FileScannerViewModel(ScanHost2 repository) {
        super();
        h_2.e("fileScannerRepository", repository);
        this.repository = repository;
        // Each category text starts as "0/0" and the total starts at 0. Every completed flag and
        // onStopScanning start false.
        FileScanningState initialState = new FileScanningState(
                "0/0",
                "0/0",
                "0/0",
                "0/0",
                "0/0",
                0,
                false,
                false,
                false,
                false,
                false,
                false,
                new e_2(Boolean.FALSE, r_2.u),
                new e_2("0", 0L));
        this.state = new d0_2(initialState);
        // events is created here, and stateFlow wraps that same events object.
        this.events = i.a(0, 0, 7);
        this.stateFlow = new d_2(this.events);
    }

    public final void startScan(Activity activity) {
        d0_2 state;
        Object current;
        // Clears onStopScanning (mask bit 0x800) and keeps every other field.
        do {
            state = this.state;
            current = state.h();
        } while (!state.g(current, FileScanningState.copy(
                (FileScanningState) current, null, null, null, null, null, 0, false, false, false, false, false, false, null, null, 14335)));
        CallbackLambda callback =
                new CallbackLambda(
                        this, 19);
        ScanHost2 repository = this.repository;
        repository.getClass();
        MediaScanCoroutine scan = new MediaScanCoroutine(repository, activity, callback, null);
        // Any earlier job gets d(null) before scanJob is replaced, so its reference is not just
        // dropped.
        i0_2 job = repository.scanJob;
        if (job != null) {
            job.d(null);
        }
        // scanJob always holds the job from the latest startScan call.
        repository.scanJob = C_2.l(repository.scope, null, 0, scan, 3);
    }
}
