/*
 * Works out each item's column, from the staggered span index or else from adapter position modulo
 * spanCount. It then splits SPACE so every column gets the same total horizontal inset.
 */
package com.solrinex.app.view.widget.rv.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/** Even gaps between the spanCount columns of a grid and below each item. */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACE = 12;
    private final int spanCount;

    public GridSpaceItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                ? ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex()
                : parent.getChildAdapterPosition(view) % spanCount;
        // With spanCount 3: column 0 gets left 12 and right 4, column 1 gets left 8 and right 8,
        // and column 2 gets left 4 and right 12. Each column totals 16, and every inner gap is 12.
        outRect.left = SPACE - column * SPACE / spanCount;
        outRect.right = (column + 1) * SPACE / spanCount;
        outRect.bottom = SPACE;
    }
}
