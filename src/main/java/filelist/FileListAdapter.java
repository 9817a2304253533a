/*
 * Shows a list of File objects as rows with a name and a readable size. onCreateViewHolder
 * inflates a row, checks that its three required child views exist, and wraps them in an xq
 * binding held by a FileViewHolder. onBindViewHolder then fills that binding from the File at the
 * given position. The items come from the differ's current list, which FileDiff.diffCallback
 * compares.
 */
package filelist;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.xq;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import app.common.UiUtils;

import intrinsics.Intrinsics;

import java.io.File;

import recycler.BaseViewHolder;
import recycler.DiffListAdapter;

import views.ViewLookup;

public final class FileListAdapter extends DiffListAdapter {

    public final Context context;

    public FileListAdapter(Context context) {
        super(FileDiff.diffCallback);
        Intrinsics.e("context", context);
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, the same list getItem reads from.
        return differ.currentList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) baseViewHolder;
        File file = (File) getItem(position);
        // A row for a file that no longer exists is not written to, so a reused holder keeps the
        // text it showed before.
        if (file.exists()) {
            xq binding = fileViewHolder.binding;
            ((TextView) binding.w).setText(file.getName());
            // If reading or formatting the size throws, the exception is swallowed and the size
            // text stays as it was.
            try {
                TextView textView = (TextView) binding.x;
                long length = file.length();
                Context context = this.context;
                boolean isEnabled = UiUtils.isEnabled;
                Intrinsics.e("context", context);
                // Gives a short locale-aware size, for example 2500000 bytes shows as about "2.5
                // MB".
                String formatFileSize = Formatter.formatFileSize(context, length);
                Intrinsics.d("formatFileSize(...)", formatFileSize);
                textView.setText(formatFileSize);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.e("parent", viewGroup);
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(2131558517, viewGroup, false);
        // missingId follows the view being checked, so the exception names the first one absent;
        // for example, a missing txtFileName gives "Missing required view with ID: " followed by
        // txtFileName's resource name.
        int missingId = R.id.content_file;
        // The image view is only checked for presence and is not passed into the binding.
        if (((ImageView) ViewLookup.findChildView(inflate, R.id.content_file)) != null) {
            missingId = R.id.txtFileName;
            TextView textView = (TextView) ViewLookup.findChildView(inflate, R.id.txtFileName);
            if (textView != null) {
                missingId = R.id.txtSizeTiny;
                TextView textView2 = (TextView) ViewLookup.findChildView(inflate, R.id.txtSizeTiny);
                if (textView2 != null) {
                    return new FileViewHolder(new xq((ConstraintLayout) inflate, textView, textView2, 10));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
