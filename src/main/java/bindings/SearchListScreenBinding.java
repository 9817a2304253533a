/*
 * Keeps nine views of one screen, including an editable text field and a switch, in public final
 * fields set once by the constructor.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class SearchListScreenBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView image;
    public final ImageView icon;
    public final TextView text;
    /**
     * text1 is typed AppCompatTextView, unlike text, so only that subtype fits its parameter.
     */
    public final AppCompatTextView text1;
    public final RecyclerView list;
    public final LinearLayout layout;
    public final AppCompatEditText edit;
    public final SwitchCompat toggle;

    /**
     * Most parameters have distinct types, but text and text1 both accept an AppCompatTextView, so
     * passing two such views in the wrong order still compiles.
     */
    public SearchListScreenBinding(ConstraintLayout root, ShapeableImageView image, ImageView icon, TextView text, AppCompatTextView text1, RecyclerView list, LinearLayout layout, AppCompatEditText edit, SwitchCompat toggle) {
        // No null checks; each argument is stored as given.
        this.root = root;
        this.image = image;
        this.icon = icon;
        this.text = text;
        this.text1 = text1;
        this.list = list;
        this.layout = layout;
        this.edit = edit;
        this.toggle = toggle;
    }
}
