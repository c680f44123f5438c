package com.solrinex.app.view.adapter.quickadapter;

import android.content.Context;

import java.util.List;

/** The adapter the screens subclass with their own convert. */
public abstract class QuickAdapter<T> extends BaseQuickAdapter<T> {

    /**
     * Everything goes to BaseQuickAdapter; a subclass supplies only convert.
     */
    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }
}
