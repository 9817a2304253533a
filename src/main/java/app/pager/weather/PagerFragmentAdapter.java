package app.pager.weather;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.scan.ScanHomeFragment;
import ui.fragments.ToolsMainFragment;
import ui.forecast.ForecastFragment;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.extra_fragments.SettingFragment;

/**
 * Adapter for ViewPager2 that keeps one fragment per page. Item IDs equal page positions, so
 * getItemCount() sets the valid ID range. A pageType of 0 gives two pages; any other value gives
 * three. The fragment bookkeeping is the library's FragmentStateAdapter (its inlined copy is kept
 * under library-copies/); this class holds the app's pages.
 */
public final class PagerFragmentAdapter extends FragmentStateAdapter {
public  final int pageType;
    public PagerFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle,int pageType) {
        super(fragmentManager, lifecycle);
        this.pageType = pageType;
    }

    /** The page at position n; made once per position by FragmentStateAdapter and then reused. */
    @Override
    public Fragment createFragment(int n) {
            Fragment newInstance;
            // For pageType 0, positions 0 and 1 are both ForecastFragment and differ only in the
            // "dataType" argument.
            switch (pageType) {
                case 0 -> {
                    switch (n) {
                        case 0 -> {
                            newInstance = new ForecastFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("dataType", 0);
                            newInstance.setArguments(bundle);
                        }
                        case 1 -> {
                            newInstance = new ForecastFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("dataType", 1);
                            newInstance.setArguments(bundle);
                        }
                        default -> newInstance = new ForecastFragment();
                    }
                }
                // pageType 2: the onboarding pages.
                case 2 -> newInstance = onboarding.OnBoardingPageFragment.newInstance(n);
                default -> {
                    switch (n) {
                        case 0 -> {
                            newInstance = new ScanHomeFragment();
                        }
                        case 1 -> {
                            newInstance = new ToolsMainFragment();
                        }

                        case 2 -> newInstance = new SettingFragment();
                        default -> newInstance = new ToolsMainFragment();
                    }
                }
            }

            return newInstance;
    }

    @Override
    public final int getItemCount() {
        switch (pageType) {
            case 0 -> {
                return 2;
            }
            case 2 -> {
                return onboarding.OnBoardingPageFragment.PAGE_COUNT;
            }
            default -> {
                return 3;
            }

        }
    }

}
