/*
 * Gives SwipeRefreshLayout two-way binding on a refreshing attribute. A user pull runs the wrapper
 * from setRefreshListeners, which calls the bound OnRefreshListener and then the inverse listener.
 * Data binding then reads isRefreshing back into the model. Changes from the model come in through
 * setRefreshing.
 */
package com.quaronia.accurate.weather.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.adapters.ListenerUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weather.channel.accurate.widget.R;

@InverseBindingMethods(@InverseBindingMethod(attribute = "refreshing", type = SwipeRefreshLayout.class, event = "refreshingAttrChanged", method = "isRefreshing"))
public class SwipeRefreshBindingAdapter {

    @InverseBindingAdapter(attribute = "refreshing", event = "refreshingAttrChanged")
    public static boolean getRefreshing(SwipeRefreshLayout view) {
        return view.isRefreshing();
    }

    /**
     * Either argument may be null because the adapter below sets requireAll to false, so a layout
     * can bind one attribute without the other.
     */
    private static void invokeRefreshCallbacks(SwipeRefreshLayout.OnRefreshListener listener, InverseBindingListener inverseBindingListener) {
        if (listener != null) {
            listener.onRefresh();
        }
        if (inverseBindingListener != null) {
            inverseBindingListener.onChange();
        }
    }

    @BindingAdapter(value = {"onRefreshListener", "refreshingAttrChanged"}, requireAll = false)
    public static void setRefreshListeners(final SwipeRefreshLayout view, final SwipeRefreshLayout.OnRefreshListener listener,
                                           final InverseBindingListener inverseBindingListener) {
        SwipeRefreshLayout.OnRefreshListener newValue = () -> invokeRefreshCallbacks(listener, inverseBindingListener);
        // trackListener stores the new wrapper in the view's tag under R.id.on_refresh_listener
        // and returns the wrapper stored by the previous binding pass, or null the first time.
        SwipeRefreshLayout.OnRefreshListener oldValue = ListenerUtil.trackListener(view, newValue, R.id.on_refresh_listener);
        if (oldValue != null) {
            view.setOnRefreshListener(null);
        }
        view.setOnRefreshListener(newValue);
    }

    @BindingAdapter("refreshing")
    public static void setRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        // Skips the call when the view already shows the bound state, for example when the value
        // just read back after a pull is written back to the view.
        if (refreshing != view.isRefreshing()) {
            view.setRefreshing(refreshing);
        }
    }
}
