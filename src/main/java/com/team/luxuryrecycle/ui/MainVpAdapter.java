/*
 * Feeds ViewPager2 from a fragment list the caller builds: page n is the nth fragment, and the
 * page count is the list size.
 */
package com.team.luxuryrecycle.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the main screen, one fragment each, in list order.
 */
public class MainVpAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public MainVpAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        // The caller's list is kept as the same reference and not copied, so later changes to it
        // change the pages.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance rather than building a new one; a position at or past the
        // list size throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
