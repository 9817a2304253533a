package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import java.util.ArrayList;

import onboarding.OnBoardingPageCallback;

/**
 * Library copy (never compiled): ViewPager2's registerOnPageChangeCallback (adding the callback to
 * the pager's CompositeOnPageChangeCallback list) as R8 inlined it into OnBoardingActivity.onCreate,
 * cut verbatim from there. The app now calls ViewPager2.registerOnPageChangeCallback.
 */
final class OnBoardingActivity {
    /**
     * Adds to the list without checking for an existing entry, so registering the same callback
     * twice makes it appear twice.
     */
    void registerOnPageChangeCallbackInlined(databinding.ActivityOnBoardingBinding binding, OnBoardingPageCallback pageCallback) {
        ((ArrayList) binding.viewPager.c.b).add(pageCallback);
    }
}
