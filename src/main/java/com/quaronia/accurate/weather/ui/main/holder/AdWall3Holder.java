package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import bus.EventBus;
import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderAdWall3Binding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAdViewHolder;
import com.quaronia.accurate.weather.util.HandlerUtils;

import event.MessageEvent;

public class AdWall3Holder extends BaseAdViewHolder<HolderAdWall3Binding> {

    private static final String KEY = StringDecoder.decode("", "");
    private boolean adEnabled = true;

    public AdWall3Holder(LiveData<Integer> vipChangedLiveData, HolderAdWall3Binding binding) {
        super(binding);
        vipChangedLiveData.observe(this, this::onVipChanged);

        this.adEnabled = AppSettings.shouldShowAd(itemView.getContext(), "");
        binding.nativeAdView.setPredicate(this::isResumed);
        binding.removeAdButton.setVisibility(App.debugEnabled ? View.VISIBLE : View.GONE);
        binding.removeAdButton.setOnClickListener(AdWall3Holder::onRemoveClick);
        binding.nativeAdView.setCallback(new NativeViewMulti.Callback() {
            @Override
            public void onLoaded() {
                if (!AppSettings.isVip(itemView.getContext())) {
                    if (adEnabled) {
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
        return getLifecycleState() == Lifecycle.State.RESUMED;
    }

    private static void onRemoveClick(View v) {
        EventBus.getInstance().post(new MessageEvent(0, StringDecoder.decode("", "")));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        try {
            binding.nativeAdView.setPredicate(null);
            binding.nativeAdView.setCallback(null);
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
            HandlerUtils.postDelayed(binding.nativeAdView::loadAd, 300L);
            return;
        }
        hide();
    }
}
