/*
 * Binds the language screen's root and eight child views for the activity that shows it. Both
 * inflate overloads go through bind, which resolves the eight children in declaration order and
 * stops at the first missing one, so a binding made there has no null field. The public
 * constructor skips those checks for callers that already hold the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_language.xml: Language screen (LanguageActivity): back, done, search box with clear icon, language list, no-result note, native ad slot. */
public final class LanguageBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView title;
    public final Button doneButton;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final LinearLayout llNoResults;
    public final RecyclerView languageList;
    public final LinearLayout nativeAdContainer;

    public LanguageBinding(LinearLayout root, ImageView backButton, TextView title, Button doneButton, EditText searchInput, ImageView clearIcon, LinearLayout llNoResults, RecyclerView languageList, LinearLayout nativeAdContainer) {
        this.root = root;
        this.backButton = backButton;
        this.title = title;
        this.doneButton = doneButton;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.llNoResults = llNoResults;
        this.languageList = languageList;
        this.nativeAdContainer = nativeAdContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout parameters, and addView attaches afterwards, so attaching
     * needs a non-null parent.
     */
    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static LanguageBinding bind(View view) {
        // Layout ids carry a language_ prefix that the fields drop: field backButton is id
        // language_back, and llNoResults is language_no_results. Renaming either side means
        // editing both the lookup and the missing call.
        ImageView backButton = view.findViewById(R.id.language_back);
        if (backButton == null) {
            throw missing(view, R.id.language_back);
        }
        TextView title = view.findViewById(R.id.language_title);
        if (title == null) {
            throw missing(view, R.id.language_title);
        }
        Button doneButton = view.findViewById(R.id.language_done);
        if (doneButton == null) {
            throw missing(view, R.id.language_done);
        }
        // Each assignment also casts through findViewById's generic return type. A view of the
        // wrong type under this id therefore throws ClassCastException rather than the
        // missing-view exception.
        EditText searchInput = view.findViewById(R.id.language_search_input);
        if (searchInput == null) {
            throw missing(view, R.id.language_search_input);
        }
        ImageView clearIcon = view.findViewById(R.id.language_clear_icon);
        if (clearIcon == null) {
            throw missing(view, R.id.language_clear_icon);
        }
        LinearLayout llNoResults = view.findViewById(R.id.language_no_results);
        if (llNoResults == null) {
            throw missing(view, R.id.language_no_results);
        }
        RecyclerView languageList = view.findViewById(R.id.language_list);
        if (languageList == null) {
            throw missing(view, R.id.language_list);
        }
        LinearLayout nativeAdContainer = view.findViewById(R.id.language_native_ad);
        if (nativeAdContainer == null) {
            throw missing(view, R.id.language_native_ad);
        }
        // The root cast assumes a LinearLayout root. Any other type throws ClassCastException
        // after all eight children were found.
        return new LanguageBinding((LinearLayout) view, backButton, title, doneButton, searchInput, clearIcon, llNoResults, languageList, nativeAdContainer);
    }

    /**
     * Returns rather than throws, so each caller's throw statement ends its branch.
     * getResourceName gives the package:type/entry form, and itself throws
     * Resources.NotFoundException for an id unknown to the resources.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
