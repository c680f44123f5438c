package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for QMUI's top bar (no registry serves QMUI), written from the app's calls alone:
 * a coloured bar with a centred title and, on request, a back arrow at its left.
 */
public class QMUITopBar extends RelativeLayout {
    private final TextView title;

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFD32F2F);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(title, params);
    }

    /** Shows the title. */
    public void a(String text) {
        title.setText(text);
    }

    /** Adds a back arrow at the left and returns it; the caller sets what a tap does. */
    public View b() {
        TextView back = new TextView(getContext());
        back.setText("←");
        back.setTextColor(Color.WHITE);
        back.setTextSize(22);
        back.setPadding(24, 0, 24, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_LEFT);
        back.setGravity(android.view.Gravity.CENTER_VERTICAL);
        addView(back, params);
        return back;
    }
}
