/*
 * Shows a native ad card in the main list and hides it for VIP users. The constructor wires three
 * things: the VIP LiveData, a lifecycle-based predicate on the native view, and a load callback.
 * onVisible schedules a delayed ad load, and the callback shows the card once the ad arrives. Both
 * steps are gated by the same VIP and autoRefresh check. onDestroy detaches the predicate and
 * callback before the base teardown.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.litetools.ad.view.NativeView;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderAdMainWallBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAdViewHolder;
import com.quaronia.accurate.weather.util.HandlerUtils;

import com.quaronia.accurate.weather.rx.util.RxBus;
import com.quaronia.accurate.weather.event.MessageEvent;

public class AdViewHolder extends BaseAdViewHolder<HolderAdMainWallBinding> {

    /**
     * Starts true, but the constructor overwrites it from AppSettings.shouldShowAd. When it is
     * false, loaded ads are never shown and onVisible hides the card.
     */
    private boolean autoRefresh = true;

    private static final String adEnabled = StringDecoder.a("", "");

    public AdViewHolder(LiveData<Integer> vipLiveData, HolderAdMainWallBinding binding) {
        super(binding);
        // Observing with this holder as lifecycle owner ties the subscription to the holder's
        // lifecycle. The emitted value is ignored; only the stored VIP setting is read.
        vipLiveData.observe(this, this::onVipChanged);
        autoRefresh = AppSettings.shouldShowAd(itemView.getContext(), "");

        // The predicate reports true only while the holder's lifecycle state is RESUMED.
        binding.nativeView.setPredicate(this::canShowAd);
        binding.btnRemoveAd.setVisibility(App.enabled ? View.VISIBLE : View.GONE);
        binding.btnRemoveAd.setOnClickListener(AdViewHolder::onUpgradeClick);
        binding.nativeView.setCallback(new NativeView.Callback() {
            @Override
            public void onAdLoaded() {
                if (!AppSettings.isVip(itemView.getContext()) && autoRefresh) {
                    show();
                }
            }
        });
    }

    private void onVipChanged(Integer integer) {
        if (AppSettings.isVip(itemView.getContext())) {
            hide();
        }
    }

    private boolean canShowAd() {
        return getCurrentState() == Lifecycle.State.RESUMED;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onDestroy() {
        try {
            // Clearing both references keeps the native view from calling back into a destroyed
            // holder. Any exception is printed and does not prevent super.onDestroy.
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
        if (!AppSettings.isVip(itemView.getContext()) && autoRefresh) {
            // The load runs 300 ms after the card becomes visible; the onAdLoaded callback then
            // re-checks VIP and autoRefresh before calling show.
            HandlerUtils.postDelayed(binding.nativeView::loadAd, 300);
        } else {
            hide();
        }
    }

    private static void onUpgradeClick(View v) {
        // Posts a MessageEvent with code 0 on the default RxBus; whichever subscriber receives it
        // decides the follow-up.
        RxBus.getDefault().post(new MessageEvent(0, StringDecoder.a("", "")));
    }
}
