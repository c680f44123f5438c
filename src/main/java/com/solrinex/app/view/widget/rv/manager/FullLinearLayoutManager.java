package com.solrinex.app.view.widget.rv.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager that measures the list by its rows, so inside a scrolling parent the list
 * takes the whole height of all its rows and the parent does the scrolling.
 */
public class FullLinearLayoutManager extends LinearLayoutManager {

    public FullLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure on, RecyclerView lays out its rows while being measured, so a
        // wrap_content height comes from the rows.
        return true;
    }
}
