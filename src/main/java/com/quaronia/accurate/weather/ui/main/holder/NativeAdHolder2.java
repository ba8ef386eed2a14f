/*
 * Hosts a small native ad view in the main list and shows it only to non-VIP users with ads
 * enabled. When an ad loads, its callback checks VIP status and the enabled flag again before
 * calling show. The view is given a predicate that reports whether this holder's lifecycle is
 * RESUMED. Resume resumes the ad. Stop either schedules a reload 300 ms later and pauses the ad,
 * or hides the card for VIP or ad-disabled users. onDestroy detaches the predicate and the
 * callback.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderAdWallSmallBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAdViewHolder;
import com.quaronia.accurate.weather.util.HandlerUtils;

public class NativeAdHolder2 extends BaseAdViewHolder<HolderAdWallSmallBinding> {
    private static final String prefKey = StringDecoder.decode(
            "", "");
    /**
     * Read once in the constructor and never refreshed, so a settings change applies only to
     * holders created after it.
     */
    private boolean adEnabled = true;

    public NativeAdHolder2(LiveData<Integer> vipLiveData, HolderAdWallSmallBinding binding) {
        super(binding);

        // The Integer from LiveData is ignored and VIP status is read again from settings. This
        // handler can hide the card but never shows it.
        vipLiveData.observe(this, this::onVipChanged);
        adEnabled = AppSettings.shouldShowAd(this.itemView.getContext(), "");
        binding.nativeView.setPredicate(this::isScreenResumed);
        binding.nativeView.setCallback(new NativeViewMulti.Callback() {
            @Override
            public void onLoaded() {
                if (AppSettings.isVip(itemView.getContext()) || !adEnabled) {
                    return;
                }
                show();
            }
        });
    }

    private void onVipChanged(Integer b) {
        if (AppSettings.isVip(itemView.getContext())) {
            hide();
        }
    }

    private boolean isScreenResumed() {
        return getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }


    @Override
    protected void onDestroy() {
        try {
            // Detached before super.onDestroy, so a late load or predicate check no longer reaches
            // this holder.
            binding.nativeView.setPredicate(null);
            binding.nativeView.setCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        startAd();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!AppSettings.isVip(itemView.getContext()) &&adEnabled){

            // The reload runs 300 ms later, while the pause below happens straight away.
            HandlerUtils.postDelayed(binding.nativeView::loadAd, 300);

            stopAd();
        }else {
            hide();
        }

    }

    public void stopAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.pause();
    }

    public void startAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.resume();
    }

}
