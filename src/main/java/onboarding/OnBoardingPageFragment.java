/*
 * Builds one onboarding page from an index. newInstance stores the index in the arguments, and
 * Fragment inflates the layout passed to the constructor. onViewCreated reads the index back and
 * fills the image, title and text from three parallel resource arrays.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * One page of the onboarding pager (PagerFragmentAdapter pageType 2): a picture, a title and a
 * line of text, picked by the "page" argument (0 scan, 1 clean, 2 tools).
 */
public final class OnBoardingPageFragment extends Fragment {
    /**
     * The length of IMAGES, TITLES and TEXTS; the clamp in onViewCreated depends on all three
     * being this long.
     */
    public static final int PAGE_COUNT = 3;
    private static final int[] IMAGES = {R.drawable.scan_ic_shield, R.drawable.junkwa_icon, R.drawable.ic_signal_strong};
    private static final int[] TITLES = {R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3};
    private static final int[] TEXTS = {R.string.onboarding_text_1, R.string.onboarding_text_2, R.string.onboarding_text_3};

    public OnBoardingPageFragment() {
        super(R.layout.onboarding_page);
    }

    /**
     * The index goes into the arguments so that it survives when the system recreates the
     * fragment.
     */
    public static OnBoardingPageFragment newInstance(int page) {
        OnBoardingPageFragment fragment = new OnBoardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clamps to 0..2, so a missing key (getInt gives 0) shows page 0, and 5 shows page 2
        // instead of overrunning the arrays.
        int page = Math.max(0, Math.min(PAGE_COUNT - 1, requireArguments().getInt("page")));
        ((ImageView) view.findViewById(R.id.onboarding_page_image)).setImageResource(IMAGES[page]);
        ((TextView) view.findViewById(R.id.onboarding_page_title)).setText(TITLES[page]);
        ((TextView) view.findViewById(R.id.onboarding_page_text)).setText(TEXTS[page]);
    }
}
