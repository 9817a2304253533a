/*
 * Holds typed references to the premium screen's ten views: back and close icons, title, four
 * arrow images, price, purchase button and privacy link. inflate builds the tree and hands it to
 * bind, which resolves each view by ID in declaration order. The first absent view stops the
 * lookup with a NullPointerException naming its ID, so a returned binding holds no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_premium.xml: Premium ("remove ads") screen (PremiumActivity): feature list, price, purchase, close, back and privacy buttons. */
public final class ActivityPremiumBinding {
    /**
     * bind casts the inflated root to LinearLayout; a root of another class throws
     * ClassCastException.
     */
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final TextView title;
    /**
     * arrow1 to arrow4 map one to one onto premium_arrow_1 to premium_arrow_4.
     */
    public final ImageView arrow1;
    public final ImageView arrow2;
    public final ImageView arrow3;
    public final ImageView arrow4;
    /**
     * A TextView, so the shown price is plain text set by the caller.
     */
    public final TextView price;
    public final Button purchaseButton;
    /**
     * A TextView rather than a Button; it reacts to taps only through a listener the caller sets.
     */
    public final TextView privacyButton;

    /**
     * Stores the references as given, without null checks; only bind checks.
     */
    public ActivityPremiumBinding(LinearLayout root, ImageView backButton, ImageView closeButton, TextView title, ImageView arrow1, ImageView arrow2, ImageView arrow3, ImageView arrow4, TextView price, Button purchaseButton, TextView privacyButton) {
        this.root = root;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.title = title;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.price = price;
        this.purchaseButton = purchaseButton;
        this.privacyButton = privacyButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws in addView. Inflating unattached and adding
     * afterwards keeps the returned view the layout root that bind casts.
     */
    public static ActivityPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_premium, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static ActivityPremiumBinding bind(View view) {
        ImageView backButton = view.findViewById(R.id.premium_back);
        if (backButton == null) {
            throw missing(view, R.id.premium_back);
        }
        ImageView closeButton = view.findViewById(R.id.premium_close);
        if (closeButton == null) {
            throw missing(view, R.id.premium_close);
        }
        TextView title = view.findViewById(R.id.premium_title);
        if (title == null) {
            throw missing(view, R.id.premium_title);
        }
        ImageView arrow1 = view.findViewById(R.id.premium_arrow_1);
        if (arrow1 == null) {
            throw missing(view, R.id.premium_arrow_1);
        }
        ImageView arrow2 = view.findViewById(R.id.premium_arrow_2);
        if (arrow2 == null) {
            throw missing(view, R.id.premium_arrow_2);
        }
        ImageView arrow3 = view.findViewById(R.id.premium_arrow_3);
        if (arrow3 == null) {
            throw missing(view, R.id.premium_arrow_3);
        }
        ImageView arrow4 = view.findViewById(R.id.premium_arrow_4);
        if (arrow4 == null) {
            throw missing(view, R.id.premium_arrow_4);
        }
        TextView price = view.findViewById(R.id.premium_price);
        if (price == null) {
            throw missing(view, R.id.premium_price);
        }
        Button purchaseButton = view.findViewById(R.id.premium_purchase);
        if (purchaseButton == null) {
            throw missing(view, R.id.premium_purchase);
        }
        TextView privacyButton = view.findViewById(R.id.premium_privacy);
        if (privacyButton == null) {
            throw missing(view, R.id.premium_privacy);
        }
        return new ActivityPremiumBinding((LinearLayout) view, backButton, closeButton, title, arrow1, arrow2, arrow3, arrow4, price, purchaseButton, privacyButton);
    }

    /**
     * The message carries the full resource name, such as "package:id/premium_price".
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
