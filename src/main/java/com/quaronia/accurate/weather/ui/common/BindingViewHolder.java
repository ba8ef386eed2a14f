/*
 * Holds a row's data binding, given directly or looked up from an already bound view.
 */
package com.quaronia.accurate.weather.ui.common;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final V binding;

    public BindingViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BindingViewHolder(View itemView) {
        super(itemView);
        // getBinding returns null when no binding is attached to the view.
        this.binding = DataBindingUtil.getBinding(itemView);
    }
}
