/*
 * Pages a fixed fragment list and labels page i with titles.get(i).toString(). The page count
 * comes from fragments alone, so titles needs at least as many entries or getPageTitle throws.
 * Both lists are held by reference, not copied.
 */
package com.solrinex.app.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter<T> extends FragmentPagerAdapter {
    private List<T> titles;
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
        return titles.get(i).toString();
    }

    protected MyPagerAdapter(FragmentManager fm, List<T> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }
}
