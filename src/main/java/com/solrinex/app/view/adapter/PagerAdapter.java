/*
 * Pages a fixed fragment list and labels page i with titles[i]. getCount uses only
 * fragments.size(), so a shorter array makes getPageTitle throw ArrayIndexOutOfBoundsException.
 * The array and list are held as passed, not copied.
 */
package com.solrinex.app.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles[i];
    }

    protected PagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }
}
