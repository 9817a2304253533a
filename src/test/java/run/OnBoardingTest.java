/*
 * Opens the onboarding screen on its own and walks its three pages with Next, checking each page's
 * heading and which buttons show. It then checks that Start, and Skip on a fresh instance, each
 * start the main screen. Page text is read from the pager's fragment for the current item, and
 * Screens only supplies idling and text reading.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.OnBoardingActivity;

import databinding.ActivityOnBoardingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The onboarding screen, started directly (nothing routes to it): its pages, Next, Start and Skip. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    /**
     * Built outside Screens.launch, so it is not added to visited or the controller list. Setting
     * current is still needed for idle and text, and the activity gets 500 ms of main-looper time
     * before it is returned.
     */
    private static OnBoardingActivity open(Screens screens) {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        screens.current = activity;
        screens.idle(500);
        return activity;
    }

    /** What the pager's current page shows (FragmentStateAdapter tags each page "f" + its position). */
    private static String page(OnBoardingActivity activity) {
        int item = activity.getBinding().viewPager.getCurrentItem();
        // findFragmentByTag gives null for a page that was never created, and requireView throws
        // when the fragment has no view. Either way, reading a page that is not there fails the
        // test.
        return Screens.text(activity.getSupportFragmentManager().findFragmentByTag("f" + item).requireView());
    }

    @Test
    public void pagesGoOnWithNextAndStartOrSkipLeaveForTheMainScreen() {
        Screens screens = new Screens();
        OnBoardingActivity activity = open(screens);
        ActivityOnBoardingBinding binding = activity.getBinding();
        assertTrue(page(activity), page(activity).startsWith("Scan for threats\n"));
        assertEquals(View.GONE, binding.startButton.getVisibility());

        // Each Next tap is followed by a second of idling before the pager's item and page text
        // are read.
        binding.nextButton.performClick();
        screens.idle(1_000);
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertTrue(page(activity), page(activity).startsWith("Clean up your phone\n"));
        binding.nextButton.performClick();
        screens.idle(1_000);
        // The activity's own currentPage field must agree with the pager after the second Next.
        assertEquals(2, activity.currentPage);
        assertTrue(page(activity), page(activity).startsWith("Tools for every day\n"));
        assertEquals(View.VISIBLE, binding.startButton.getVisibility());
        assertEquals(View.GONE, binding.nextButton.getVisibility());

        binding.startButton.performClick();
        // The started intent is only read, not launched, so the onboarding activity stays the one
        // checked for finishing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh instance is opened because the first is finishing after Start.
        OnBoardingActivity again = open(screens);
        again.getBinding().skipButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
