package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.cleaner.SwitchTask;

import bindings.LoadingListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A dialog that shows a progress bar above a list while something loads. Its binding is made
 * once, lazily, by SwitchTask kind 11 from the dialog's own layout inflater.
 */
public class LoadingListDialog extends DialogFragment {
    /**
     * Made on first getBinding call and kept for the fragment's lifetime.
     */
    public final Lazy<Object> binding = LazyKt.lazy(new SwitchTask(this, 11));

    public final LoadingListBinding getBinding() {
        return (LoadingListBinding) binding.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container passed in are not used; every call returns the root of the
        // one lazy binding.
        return getBinding().root;
    }
}
