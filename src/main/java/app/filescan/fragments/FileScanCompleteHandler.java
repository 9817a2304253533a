package app.filescan.fragments;

import android.util.Log;

import app.filescan.FileScanEvent;
import app.filescan.FileScanningState;
import app.util.CloseableUtils;

import ads.core.TaggedHolder;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;

import java.util.List;

/**
 * Reacts to scan events; only the complete event navigates, and every other event is ignored.
 */
public final class FileScanCompleteHandler extends l7.g_2 implements r7.p_2 {
    public Object value;
    public final FileScanFragment fragment;

    public FileScanCompleteHandler(FileScanFragment fileScanFragment, j7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fileScanFragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        FileScanEvent event = (FileScanEvent) obj;
        // A fresh handler is created per event, so the value field belongs to a single emission.
        FileScanCompleteHandler fileScanCompleteHandler = (FileScanCompleteHandler) j((j7.d_2) obj2, event);
        f7.l_2 unit = f7.l_2.a;
        fileScanCompleteHandler.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        FileScanCompleteHandler fileScanCompleteHandler = new FileScanCompleteHandler(this.fragment, continuation);
        fileScanCompleteHandler.value = obj;
        return fileScanCompleteHandler;
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.B(obj);
        // Compared with the library equality helper, so a null value does not match instead of
        // throwing.
        if (s7.h_2.a((FileScanEvent) this.value, FileScanEvent.complete)) {
            Log.d("cvv", "Complete Event Received");

            FileScanFragment fileScanFragment = this.fragment;
            // Navigation is prepared first so the navigate call below runs on a ready controller.
            CloseableUtils.prepareNavigation(fileScanFragment);

            // No results sends the user to the empty screen; any entry in the completion list
            // opens the results screen.
            if (((List) ((FileScanningState) fileScanFragment.getViewModel().state.h()).completion.v).isEmpty()) {
                CloseableUtils.navigate(R.id.action_scanningFragment_to_emptyResultsFrg, fileScanFragment);

            } else {
                CloseableUtils.navigate(R.id.action_scanningFragment_to_hasFileFragment, fileScanFragment);
            }

            // The dialog is dismissed after navigating; a null holder means injection never ran,
            // and the helper throws rather than continuing.
            TaggedHolder taggedHolder = fileScanFragment.dialogUtils;
            if (taggedHolder != null) {
                taggedHolder.dismiss();
            } else {
                s7.h_2.h("dialogUtils");
                throw null;
            }
        }
        return f7.l_2.a;
    }
}
