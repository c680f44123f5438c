package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for QMUI's empty view (no registry serves QMUI), written from the app's calls alone:
 * a centred loading spinner, a title and a detail text over the content.
 */
public class QMUIEmptyView extends LinearLayout {
    private final ProgressBar loading;
    private final TextView title;
    private final TextView detail;

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFFFFF);
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        title = new TextView(context);
        detail = new TextView(context);
        addView(loading);
        addView(title);
        addView(detail);
    }

    public void show(String titleText, String detailText) {
        title.setText(titleText);
        detail.setText(detailText);
        setVisibility(VISIBLE);
    }

    /** Shows or hides the loading spinner. */
    public void a(boolean show) {
        loading.setVisibility(show ? VISIBLE : GONE);
    }

    /** Hides the whole view. */
    public void b() {
        setVisibility(GONE);
    }
}
