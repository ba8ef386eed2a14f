/*
 * Runs a native ad slot inside a list row. When the row becomes visible, an ad load is posted
 * after 300 ms. The row is shown only if the load callback fires while the user is not VIP and ads
 * were allowed at construction. A VIP change arriving through the supplied LiveData hides the row,
 * and the remove-ad button posts an event on the shared RxBus. The native view gets a predicate
 * that reports whether this holder is RESUMED; onDestroy detaches that predicate and the load
 * callback.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.rx.util.RxBus;
import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderAdWall3Binding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAdViewHolder;
import com.quaronia.accurate.weather.util.HandlerUtils;

import com.quaronia.accurate.weather.event.MessageEvent;

public class AdWall3Holder extends BaseAdViewHolder<HolderAdWall3Binding> {

    private static final String KEY = StringDecoder.decode("", "");
    /**
     * Read once in the constructor from AppSettings, so later changes to that setting do not reach
     * this holder.
     */
    private boolean adEnabled = true;

    public AdWall3Holder(LiveData<Integer> vipChangedLiveData, HolderAdWall3Binding binding) {
        super(binding);
        // The emitted value is ignored and onVipChanged rereads the VIP flag, so a change can only
        // hide the row; nothing here shows it again.
        vipChangedLiveData.observe(this, this::onVipChanged);

        this.adEnabled = AppSettings.shouldShowAd(itemView.getContext(), "");
        binding.nativeView.setPredicate(this::isResumed);
        // App.enabled is read once, which fixes the button's visibility for the life of the
        // holder.
        binding.btnRemoveAd.setVisibility(App.enabled ? View.VISIBLE : View.GONE);
        binding.btnRemoveAd.setOnClickListener(AdWall3Holder::onRemoveClick);
        binding.nativeView.setCallback(new NativeViewMulti.Callback() {
            @Override
            public void onLoaded() {
                if (!AppSettings.isVip(itemView.getContext())) {
                    if (adEnabled) {
                        // VIP status is checked again at load time because the load was posted 300
                        // ms earlier and the status can change in that window.
                        show();
                    }
                }
            }
        });
    }

    private void onVipChanged(Integer status) {
        if (AppSettings.isVip(itemView.getContext())) {
            hide();
        }
    }

    private boolean isResumed() {
        return getCurrentState() == Lifecycle.State.RESUMED;
    }

    private static void onRemoveClick(View v) {
        // The static handler keeps no reference to the holder; whatever subscribes to MessageEvent
        // on the bus decides how ads are removed.
        RxBus.getDefault().post(new MessageEvent(0, StringDecoder.decode("", "")));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        try {
            // Clears the references this holder gave the native view before the base class tears
            // down its lifecycle.
            binding.nativeView.setPredicate(null);
            binding.nativeView.setCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (!AppSettings.isVip(itemView.getContext()) && adEnabled) {
            // Returning skips hide(), so the row keeps its current visibility until onLoaded calls
            // show().
            HandlerUtils.postDelayed(binding.nativeView::loadAd, 300L);
            return;
        }
        // Reached for VIP users, or when ads were turned off at construction.
        hide();
    }
}
