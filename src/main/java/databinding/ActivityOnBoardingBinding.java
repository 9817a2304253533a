/*
 * Holds typed references to the onboarding screen: the page pager, skip, next and start buttons
 * and a native ad slot. inflate builds the tree and passes it to bind, which resolves the five
 * views in a fixed order. bind throws on the first one absent, so a returned binding has no null
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_on_boarding.xml: Onboarding screen (OnBoardingActivity): page pager, next / skip / start buttons, native ad slot. */
public final class ActivityOnBoardingBinding {
    /**
     * bind casts the inflated root to LinearLayout; another root class throws ClassCastException.
     */
    public final LinearLayout root;
    /**
     * Resolved from on_boarding_pager.
     */
    public final ViewPager2 viewPager;
    public final Button skipButton;
    public final Button nextButton;
    public final Button startButton;
    /**
     * Resolved from on_boarding_native_ad; an empty LinearLayout meant to receive the ad view.
     */
    public final LinearLayout nativeAdContainer;

    public ActivityOnBoardingBinding(LinearLayout root, ViewPager2 viewPager, Button skipButton, Button nextButton, Button startButton, LinearLayout nativeAdContainer) {
        this.root = root;
        this.viewPager = viewPager;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.startButton = startButton;
        this.nativeAdContainer = nativeAdContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Inflating with false and adding afterwards
     * makes the inflater return the layout root, not the parent.
     */
    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static ActivityOnBoardingBinding bind(View view) {
        ViewPager2 viewPager = view.findViewById(R.id.on_boarding_pager);
        if (viewPager == null) {
            throw missing(view, R.id.on_boarding_pager);
        }
        Button skipButton = view.findViewById(R.id.on_boarding_skip);
        if (skipButton == null) {
            throw missing(view, R.id.on_boarding_skip);
        }
        Button nextButton = view.findViewById(R.id.on_boarding_next);
        if (nextButton == null) {
            throw missing(view, R.id.on_boarding_next);
        }
        Button startButton = view.findViewById(R.id.on_boarding_start);
        if (startButton == null) {
            throw missing(view, R.id.on_boarding_start);
        }
        LinearLayout nativeAdContainer = view.findViewById(R.id.on_boarding_native_ad);
        if (nativeAdContainer == null) {
            throw missing(view, R.id.on_boarding_native_ad);
        }
        return new ActivityOnBoardingBinding((LinearLayout) view, viewPager, skipButton, nextButton, startButton, nativeAdContainer);
    }

    /**
     * getResourceName gives the full "package:id/name" text and throws Resources.NotFoundException
     * for an unknown ID.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
