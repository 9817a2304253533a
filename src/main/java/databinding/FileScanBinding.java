/*
 * Wraps the file-scan progress layout, where each of five categories (images, videos, audio, APK
 * and others) has a count text and a status icon held in typed final fields. inflate creates the
 * tree from the file_scan layout and hands it to bind, which resolves the ten child ids pair by
 * pair and throws on the first one missing. Callers then update the counts and icons through the
 * fields; the references themselves never change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/file_scan.xml: File-scan progress: one count text and one status icon per category. */
public final class FileScanBinding {
    /**
     * Top-level view of the layout, returned by getRoot; the layout root must be a
     * ConstraintLayout for bind's cast to succeed.
     */
    public final ConstraintLayout root;
    public final TextView imagesCountText;
    public final ImageView imagesStatusIcon;
    public final TextView videosCountText;
    public final ImageView videosStatusIcon;
    public final TextView audioCountText;
    public final ImageView audioStatusIcon;
    public final TextView apkCountText;
    public final ImageView apkStatusIcon;
    public final TextView othersCountText;
    public final ImageView othersStatusIcon;

    /**
     * Parameters alternate count text then status icon for each category; a swap inside one pair
     * fails to compile because the types differ, but swapping two whole categories compiles and
     * silently mixes them up.
     */
    public FileScanBinding(ConstraintLayout root, TextView imagesCountText, ImageView imagesStatusIcon, TextView videosCountText, ImageView videosStatusIcon, TextView audioCountText, ImageView audioStatusIcon, TextView apkCountText, ImageView apkStatusIcon, TextView othersCountText, ImageView othersStatusIcon) {
        this.root = root;
        this.imagesCountText = imagesCountText;
        this.imagesStatusIcon = imagesStatusIcon;
        this.videosCountText = videosCountText;
        this.videosStatusIcon = videosStatusIcon;
        this.audioCountText = audioCountText;
        this.audioStatusIcon = audioStatusIcon;
        this.apkCountText = apkCountText;
        this.apkStatusIcon = apkStatusIcon;
        this.othersCountText = othersCountText;
        this.othersStatusIcon = othersStatusIcon;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with no parent and no attaching, leaving placement to the caller.
     */
    public static FileScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FileScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater so bind always gets the layout
        // root; true for attachToParent requires a non-null parent.
        View view = inflater.inflate(R.layout.file_scan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static FileScanBinding bind(View view) {
        // Lookups go category by category, count before icon, and stop at the first null, so a
        // layout missing both imagesStatusIcon and videosCountText reports imagesStatusIcon.
        TextView imagesCountText = view.findViewById(R.id.imagesCountText);
        if (imagesCountText == null) {
            throw missing(view, R.id.imagesCountText);
        }
        ImageView imagesStatusIcon = view.findViewById(R.id.imagesStatusIcon);
        if (imagesStatusIcon == null) {
            throw missing(view, R.id.imagesStatusIcon);
        }
        TextView videosCountText = view.findViewById(R.id.videosCountText);
        if (videosCountText == null) {
            throw missing(view, R.id.videosCountText);
        }
        ImageView videosStatusIcon = view.findViewById(R.id.videosStatusIcon);
        if (videosStatusIcon == null) {
            throw missing(view, R.id.videosStatusIcon);
        }
        TextView audioCountText = view.findViewById(R.id.audioCountText);
        if (audioCountText == null) {
            throw missing(view, R.id.audioCountText);
        }
        ImageView audioStatusIcon = view.findViewById(R.id.audioStatusIcon);
        if (audioStatusIcon == null) {
            throw missing(view, R.id.audioStatusIcon);
        }
        TextView apkCountText = view.findViewById(R.id.apkCountText);
        if (apkCountText == null) {
            throw missing(view, R.id.apkCountText);
        }
        ImageView apkStatusIcon = view.findViewById(R.id.apkStatusIcon);
        if (apkStatusIcon == null) {
            throw missing(view, R.id.apkStatusIcon);
        }
        TextView othersCountText = view.findViewById(R.id.othersCountText);
        if (othersCountText == null) {
            throw missing(view, R.id.othersCountText);
        }
        ImageView othersStatusIcon = view.findViewById(R.id.othersStatusIcon);
        if (othersStatusIcon == null) {
            throw missing(view, R.id.othersStatusIcon);
        }
        // The cast fails with ClassCastException if the layout root is not a ConstraintLayout,
        // even though all ten children were found.
        return new FileScanBinding((ConstraintLayout) view, imagesCountText, imagesStatusIcon, videosCountText, videosStatusIcon, audioCountText, audioStatusIcon, apkCountText, apkStatusIcon, othersCountText, othersStatusIcon);
    }

    private static NullPointerException missing(View view, int id) {
        // The message carries the full "package:type/name" form, for example ending in
        // id/othersStatusIcon when that icon is absent.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
