/*
 * Base adapter that drives each row's BaseHolder lifecycle from RecyclerView callbacks. Creating a
 * holder calls onCreate, attaching it to the window starts it and, while the activated flag is
 * set, resumes it, and detaching stops it. dispatchPause and dispatchResume let the owning screen
 * pause or resume the rows now on screen, and they find those rows through the stored RecyclerView
 * reference. When the list itself leaves the window, or the adapter is detached from it, rows
 * still laid out are destroyed.
 */
package com.quaronia.accurate.weather.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseWeatherAdapter<VH extends BaseHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Set while the adapter is attached to a list and cleared on detach; the dispatch methods do
     * nothing while it is null.
     */
    private RecyclerView recyclerView;
    /**
     * While false, attached rows only reach STARTED and dispatchResume returns at once; changing
     * the flag does not itself pause or resume any row.
     */
    private boolean activated = true;

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = createItemViewHolder(parent, viewType);
        holder.onCreate();
        return holder;
    }

    public void dispatchPause() {
        if (recyclerView != null) {
            for (int i = 0; i < getItemCount(); i++) {
                // Returns null for positions with no laid-out view, so only rows on screen are
                // visited.
                BaseHolder holder = (BaseHolder) recyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null && holder.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    holder.onPause();
                }
            }
        }
    }

    public void dispatchResume() {
        if (!activated) return;
        if (recyclerView != null) {
            for (int i = 0; i < getItemCount(); i++) {
                BaseHolder holder = (BaseHolder) recyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null && holder.getCurrentState() != Lifecycle.State.RESUMED) {
                    holder.onResume();
                }
            }
        }
    }

    @NonNull
    protected abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        // A row that is still resumed is not started and resumed a second time.
        if (holder.getCurrentState() != Lifecycle.State.RESUMED) {
            holder.onStart();
            if (activated) {
                holder.onResume();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onStop();
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.clearOnChildAttachStateChangeListeners();
        // When the list view leaves the window, each row still laid out is stopped and then
        // destroyed.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                for (int i = 0; i < getItemCount(); i++) {
                    BaseHolder holder = (BaseHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        holder.onStop();
                        holder.onDestroy();
                    }
                }
            }
        });
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        recyclerView.clearOnChildAttachStateChangeListeners();
        for (int i = 0; i < getItemCount(); i++) {
            BaseHolder holder = (BaseHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.onDestroy();
            }
        }
    }

}
