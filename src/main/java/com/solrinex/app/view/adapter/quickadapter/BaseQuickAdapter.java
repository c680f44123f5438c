/*
 * onCreateViewHolder inflates a row and wires its click once per holder. onBindViewHolder passes
 * the item at the bound position to convert, and getItemCount reads the list's current size.
 */
package com.solrinex.app.view.adapter.quickadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over the caller's own list: one layoutResId row per item, filled by
 * convert. The list is read by reference, so refilling it and calling notifyDataSetChanged shows
 * the new rows.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseAdapterHelper> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data;
    /**
     * Read at click time, so a listener set after rows exist still receives their clicks; while it
     * is null, clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseAdapterHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseAdapterHelper helper = new BaseAdapterHelper(
                LayoutInflater.from(context).inflate(layoutResId, parent, false));
        helper.itemView.setOnClickListener(view -> {
            // Read when clicked, not when the holder was created, because a holder is rebound to
            // other positions; NO_POSITION, e.g. while its item is being removed, drops the click.
            int position = helper.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        return helper;
    }

    @Override
    public void onBindViewHolder(BaseAdapterHelper helper, int position) {
        // Assumes the list and the adapter agree; a list shortened without a notify call throws
        // here.
        convert(helper, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);
}
