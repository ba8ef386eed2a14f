/*
 * Hosts a native ad card. On each resume it loads an ad after a 300 ms delay if the user is not
 * VIP and ads are enabled, and hides the card otherwise. The native view may only display while
 * this holder's lifecycle is RESUMED, and its callback shows the card once an ad loads. A VIP
 * change hides the card, and the remove-ads button posts an event on the app's RxBus.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderAdWall2Binding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAdViewHolder;
import com.quaronia.accurate.weather.util.HandlerUtils;

import com.quaronia.accurate.weather.rx.util.RxBus;
import com.quaronia.accurate.weather.event.MessageEvent;

public class NativeAdHolder extends BaseAdViewHolder<HolderAdWall2Binding> {

    private static final String tag = StringDecoder.decode("", "");
    private boolean adEnabled = true;

    public NativeAdHolder(LiveData<Integer> vipLiveData, HolderAdWall2Binding binding) {
        super(binding);
        vipLiveData.observe(this, this::onVipChanged);
        // Read once at construction; later setting changes take effect only for a new holder.
        this.adEnabled = AppSettings.shouldShowAd(itemView.getContext(), "");
        // Gates display on the lifecycle so an ad is not shown while the holder is paused or
        // stopped.
        binding.nativeView.setPredicate(this::canShowAd);
        binding.btnRemoveAd.setVisibility(App.enabled ? View.VISIBLE : View.GONE);
        binding.btnRemoveAd.setOnClickListener(NativeAdHolder::onRemoveAdsClick);
        binding.nativeView.setCallback(new NativeViewMulti.Callback() {
            @Override
            public void onLoaded() {
                if (!AppSettings.isVip(itemView.getContext()) || adEnabled) {
                    show();
                }
            }
        });
    }

    /**
     * The emitted value is not read; VIP status is rechecked through AppSettings.
     */
    private void onVipChanged(Integer v) {
        if (AppSettings.isVip(itemView.getContext())) {
            hide();
        }
    }

    private boolean canShowAd() {
        return getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private static void onRemoveAdsClick(View v) {
        RxBus.getDefault().post(new MessageEvent(0, StringDecoder.decode("", "")));
    }

    @Override
    protected void onDestroy() {
        try {
            // Predicate and callback are cleared before super.onDestroy() so the native view stops
            // calling into this holder.
            binding.nativeView.setPredicate(null);
            binding.nativeView.setCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen requests a fresh ad after 300 ms.
        if (!AppSettings.isVip(itemView.getContext()) && adEnabled) {
            //not vip
            HandlerUtils.postDelayed(binding.nativeView::loadAd, 300L);
        } else {
            hide();
        }

    }
}
