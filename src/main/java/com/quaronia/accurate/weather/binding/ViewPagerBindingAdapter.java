/*
 * Adds data binding for ViewPager. Three attributes map straight onto pager setters,
 * android:currentPage supports two-way binding, and four optional attributes are merged into one
 * OnPageChangeListener. Each binding pass builds a fresh listener and swaps it for the previous
 * one, which is recorded in the pager's tag. Callbacks are forwarded only to the parts that were
 * bound. When a page is selected, the bound selection callback runs and the inverse listener is
 * notified, after which data binding reads getCurrentPage into the model.
 */
package com.quaronia.accurate.weather.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.viewpager.widget.ViewPager;

import com.weather.channel.accurate.widget.R;

@BindingMethods({
        @BindingMethod(type = ViewPager.class,
                attribute = "android:offscreenPageLimit",
                method = "setOffscreenPageLimit"),

        @BindingMethod(type = ViewPager.class,
                attribute = "android:adapter",
                method = "setAdapter"),

        @BindingMethod(type = ViewPager.class,
                attribute = "android:currentPage",
                method = "setCurrentItem")
})
public final class ViewPagerBindingAdapter {
    // The class holds only static adapters. Throwing here also blocks creating an instance through
    // reflection.
    private ViewPagerBindingAdapter() {
        throw new UnsupportedOperationException();
    }

    @InverseBindingAdapter(attribute = "android:currentPage", event = "android:currentPageAttrChanged")
    public static int getCurrentPage(@NonNull final ViewPager pager) {
        return pager.getCurrentItem();
    }

    @BindingAdapter(value = {
            "android:onPageScrolled",
            "android:onPageSelected",
            "android:onPageScrollStateChanged",
            "android:currentPageAttrChanged"
    }, requireAll = false)
    public static void setPageChangeListeners(
            @NonNull final ViewPager pager,
            final PageScrolledListener scrolledListener,
            final PageSelectedListener selectedListener,
            final PageScrollStateListener stateListener,
            final InverseBindingListener pageChange) {
        final ViewPager.OnPageChangeListener newValue;
        // With nothing bound, newValue stays null. The previous listener is then removed below and
        // no new one is added.
        if (scrolledListener == null && selectedListener == null && stateListener == null && pageChange == null) {
            newValue = null;
        } else {
            newValue = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                    if (scrolledListener != null) {
                        scrolledListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(final int position) {
                    if (selectedListener != null) {
                        selectedListener.onPageSelected(position);
                    }
                    // The inverse listener fires only on selection, not on each scroll offset, so
                    // the bound page value changes once per selected page.
                    if (pageChange != null) {
                        pageChange.onChange();
                    }
                }

                @Override
                public void onPageScrollStateChanged(final int state) {
                    if (stateListener != null) {
                        stateListener.onPageScrollStateChanged(state);
                    }
                }
            };
        }
        // trackListener records newValue under R.id.page_change_listener and returns the listener
        // from the previous pass, or null the first time.
        final ViewPager.OnPageChangeListener oldValue = ListenerUtil.trackListener(pager, newValue, R.id.page_change_listener);
        if (oldValue != null) {
            // ViewPager keeps a list of listeners. Without this removal, every rebinding would add
            // another copy and each callback would run once per copy.
            pager.removeOnPageChangeListener(oldValue);
        }
        if (newValue != null) {
            pager.addOnPageChangeListener(newValue);
        }
    }

    // Each of the three interfaces has a single method, so a layout can bind a lambda or a method
    // reference to it.
    public interface PageScrolledListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    public interface PageScrollStateListener {
        void onPageScrollStateChanged(int state);
    }
}
