/*
 * Wraps the loading_list_dialog layout: inflate builds its view tree, bind finds the two required
 * children by id, and the result keeps them in final fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of layout loading_list_dialog: a progress bar above a list. */
public final class LoadingListBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public LoadingListBinding(ConstraintLayout root, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and attachToRoot false, so the inflated tree is returned unattached and
     * bind receives its root directly.
     */
    public static LoadingListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.loading_list_dialog, null, false));
    }

    /**
     * id is reassigned before each lookup so the exception names the view that was missing; with
     * the progress bar present but loadingList absent, id is R.id.loadingList at the throw.
     */
    public static LoadingListBinding bind(View view) {
        int id = R.id.loadingProgress;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.loadingList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new LoadingListBinding((ConstraintLayout) view, progressBar, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
