package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityOnBoardingBinding;

/**
 * The R8-merged click listener (kind, screen, binding): kind 4 is the onboarding screen's next
 * button, which moves the pager one page on (never past the last page).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object screen;
    public final Object binding;

    public ClickHandler(int kind, Object screen, Object binding) {
        this.kind = kind;
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 4 acts; every other kind returns without doing anything.
        switch (this.kind) {
            case 4: {
                ActivityOnBoardingBinding onBoarding = (ActivityOnBoardingBinding) this.binding;
                int next = onBoarding.viewPager.getCurrentItem() + 1;
                RecyclerView.Adapter adapter = onBoarding.viewPager.getAdapter();
                // With no adapter there are no pages to move to. On the last page, next equals the
                // item count, so the tap is ignored.
                if (adapter != null && next < adapter.getItemCount()) {
                    onBoarding.viewPager.setCurrentItem(next);
                }
                return;
            }
            default:
                return;
        }
    }
}
