package onboarding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.OnBoardingActivity;

import databinding.ActivityOnBoardingBinding;

/**
 * Follows the onboarding pages: keeps the current page on the activity and, on the last page,
 * swaps the next and skip buttons for the start button.
 */
public final class OnBoardingPageCallback extends ViewPager2.OnPageChangeCallback {
    public final ActivityOnBoardingBinding binding;
    public final OnBoardingActivity activity;

    public OnBoardingPageCallback(ActivityOnBoardingBinding binding, OnBoardingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Kept on the activity so other code can read the page without asking the pager.
        this.activity.currentPage = position;
        RecyclerView.Adapter adapter = this.binding.viewPager.getAdapter();
        // With 3 pages, position 2 is the last. The >= also covers a position past the end. With
        // no adapter no page counts as last, so start stays hidden.
        boolean last = adapter != null && position >= adapter.getItemCount() - 1;
        this.binding.startButton.setVisibility(last ? View.VISIBLE : View.GONE);
        this.binding.nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        this.binding.skipButton.setVisibility(last ? View.GONE : View.VISIBLE);
    }
}
