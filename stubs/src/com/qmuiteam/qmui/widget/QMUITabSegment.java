package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI's tab bar (no registry serves QMUI), written from the app's calls alone: a
 * row of text tabs, optionally with icons, one of them selected, kept in step with a ViewPager.
 */
public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /** Told of tab events; a(index) is called when a tab is selected. */
    public interface d {
        void a(int index);

        void b(int index);

        void c(int index);

        void d(int index);
    }

    public static class Tab {
        final Drawable normalIcon;
        final Drawable selectedIcon;
        final CharSequence text;

        public Tab(CharSequence text) {
            this(null, null, text, false, false);
        }

        /** The two flags are taken as given; this stand-in draws the icons unchanged above the text. */
        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor, boolean iconBesideText) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
        }
    }

    private final LinearLayout row;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<d> listeners = new ArrayList<>();
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private int mode = MODE_FIXED;
    private int itemSpace;
    private boolean hasIndicator;
    private int selected = -1;
    private ViewPager pager;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addTab(Tab tab) {
        final int index = tabs.size();
        tabs.add(tab);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(tab.text);
        view.setOnClickListener(v -> a(index));
        row.addView(view);
        b();
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        b();
    }

    public void setItemSpaceInScrollMode(int space) {
        itemSpace = space;
        b();
    }

    /** Adds a listener. */
    public void a(d listener) {
        listeners.add(listener);
    }

    /** Selects the tab at index, tells the listeners and turns the pager to that page. */
    public void a(int index) {
        if (index == selected) return;
        selected = index;
        b();
        for (d listener : listeners) listener.a(index);
        if (pager != null && pager.getCurrentItem() != index) pager.setCurrentItem(index);
    }

    /** Redraws every tab for its state and the current mode. */
    public void b() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView view = (TextView) row.getChildAt(i);
            boolean isSelected = i == selected;
            Tab tab = tabs.get(i);
            view.setTextColor(isSelected ? selectedColor : normalColor);
            // setCompoundDrawables draws only within bounds already set on a drawable, so icons
            // without bounds take no space here. QMUI itself shows tab icons.
            view.setCompoundDrawables(null, isSelected ? tab.selectedIcon : tab.normalIcon, null, null);
            view.getPaint().setUnderlineText(hasIndicator && isSelected);
            boolean scroll = mode == MODE_SCROLLABLE;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    scroll ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.MATCH_PARENT, scroll ? 0 : 1);
            if (scroll && i > 0) params.leftMargin = itemSpace;
            view.setLayoutParams(params);
            view.invalidate();
        }
    }

    /** Keeps the tabs and the pager in step; useAdapterTitle replaces the tabs by the adapter's page titles. */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        this.pager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            tabs.clear();
            row.removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) addTab(new Tab(adapter.getPageTitle(i)));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                a(position);
            }
        });
        a(pager.getCurrentItem());
    }
}
