/*
 * Generic adapter base. Subclasses supply the binding factory, the per-item bind and the two
 * comparisons. The adapter holds a private copy of the caller's list. submitList diffs the old and
 * new copies, and onBindViewHolder binds the item at a position and flushes its bindings.
 */
package com.quaronia.accurate.weather.ui.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each shown by a data-binding layout.
 * {@link #submitList} updates the rows by a DiffUtil comparison using {@link #areItemsTheSame}
 * and {@link #areContentsTheSame}; {@link #setItems} replaces the whole list.
 */
public abstract class BaseListAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<B>> {

    /**
     * Null until a list is given, and null again after a null list; getItemCount reads null as 0.
     */
    protected List<T> items;

    protected abstract B createBinding(ViewGroup parent);

    protected abstract void bindItem(B binding, T item);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    /**
     * The list is copied, so later edits by the caller do not reach the adapter. When either side
     * is null or empty, there is nothing to match, and a full refresh is done instead of a diff.
     * For example, going from 3 items to an empty list just sets items to empty and notifies.
     */
    public void submitList(List<T> list) {
        final List<T> oldItems = items;
        final List<T> newItems = list == null ? null : new ArrayList<>(list);
        if (oldItems == null || oldItems.isEmpty() || newItems == null || newItems.isEmpty()) {
            items = newItems;
            notifyDataSetChanged();
            return;
        }
        // The diff runs synchronously on the calling thread over the two fixed copies.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                T oldItem = oldItems.get(oldPosition);
                T newItem = newItems.get(newPosition);
                // Null entries never reach the subclass: they match only another null.
                if (oldItem == null || newItem == null) {
                    return oldItem == newItem;
                }
                return BaseListAdapter.this.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                T oldItem = oldItems.get(oldPosition);
                T newItem = newItems.get(newPosition);
                if (oldItem == null || newItem == null) {
                    return oldItem == newItem;
                }
                return BaseListAdapter.this.areContentsTheSame(oldItem, newItem);
            }
        });
        // Must be assigned before dispatching, so the rows bound for these notifications read the
        // new list.
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    /**
     * Copies the list and refreshes every row without diffing.
     */
    public void setItems(List<T> list) {
        items = list == null ? null : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Position of the item in the current list, or -1. */
    public int positionOf(T item) {
        // Uses the item's equals, so an equal but different object also matches.
        return items == null ? -1 : items.indexOf(item);
    }

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        // Only called for positions under getItemCount, so items is non-null here.
        bindItem(holder.binding, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
