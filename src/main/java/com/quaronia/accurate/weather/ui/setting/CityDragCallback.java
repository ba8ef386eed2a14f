/*
 * Keeps the edit-location list and the fragment's visibleCities list in the same order while the
 * user drags rows. Each drag step moves the adapter row, then swaps the two entries in
 * visibleCities, which saveChanges in the fragment later persists. Swiping is not handled.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

class CityDragCallback extends ItemTouchHelper.SimpleCallback {

    final EditLocationFragment fragment;

    CityDragCallback(final EditLocationFragment fragment, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }

        // The swap runs only when edit mode has filled visibleCities. The move is still accepted
        // by returning true, so the drag continues either way.
        if (fragment.visibleCities != null && fragment.visibleCities.size() > 0) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();

            adapter.notifyItemMoved(from, to);

            Collections.swap(fragment.visibleCities, from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }



}
