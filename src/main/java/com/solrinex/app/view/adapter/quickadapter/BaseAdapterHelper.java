/*
 * Wraps one inflated row. Each getter searches the row's view tree for the id on every call,
 * without caching, and returns the view typed as that getter's class.
 */
package com.solrinex.app.view.adapter.quickadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

/** The row holder: finds the row's views by id. */
public class BaseAdapterHelper extends RecyclerView.ViewHolder {

    public BaseAdapterHelper(View itemView) {
        super(itemView);
    }

    public TextView getTextView(int viewId) {
        // The target type is taken from the return type, so an id of another view kind fails with
        // ClassCastException here, and an absent id gives null.
        return itemView.findViewById(viewId);
    }

    public ImageView getImageView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public ProgressBar getProgressBar(int viewId) {
        return itemView.findViewById(viewId);
    }

    public FlexboxLayout getFlexboxLayout(int viewId) {
        return itemView.findViewById(viewId);
    }
}
