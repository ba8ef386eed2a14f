/*
 * Shows a full-screen dialog that the user cannot cancel. It offers two buttons whose clicks go to
 * a caller-supplied LocationTipsCallback, plus an underlined link that opens a URL. The static
 * show method builds and shows the dialog and then stores the callback, while onCreate closes any
 * system-restored instance that lost its callback. onViewCreated wires the three views and
 * subscribes to StatusEvent on the RxBus, so a status event of type 0 or 3 posted elsewhere
 * dismisses the dialog. setupDialog removes the title and makes the window transparent and
 * match-parent before the content appears.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.rx.util.RxBus;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.LocationTipsDialogBinding;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;

import com.quaronia.accurate.weather.event.StatusEvent;

import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

public class LocationTipsDialog extends BaseDialogFragment {

    /**
     * Package-visible and assigned by show; it stays null on an instance the system restores,
     * which is why both click handlers check it before calling.
     */
    LocationTipsCallback callback;

    /**
     * Wraps the inflated binding; it is created in onCreateView and read in onViewCreated to
     * attach the listeners.
     */
    private BindingHolder<LocationTipsDialogBinding> binding;

    private void onPositiveClick(View view) {
        // Any Exception thrown by the callback is caught and printed, so it does not propagate out
        // of the click listener.
        try {
            if (callback != null) {
                callback.onPositive();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNegativeClick(View view) {
        try {
            if (callback != null) {
                callback.onNegative();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL produced by StringDecoder.decode through DeviceUtils; the dialog itself stays
     * open.
     */
    private void onLinkClick(View view) {
        DeviceUtils.openUrl(getContext(), StringDecoder.decode(
                "",
                ""));
    }

    public static void show(FragmentManager fm, LocationTipsCallback callback) {
        try {
            LocationTipsDialog dialog = new LocationTipsDialog();
            dialog.setCancelable(false);
            // show only commits a fragment transaction, so the lifecycle callbacks run later and
            // the callback field is normally set before onCreate reads it.
            dialog.show(fm, "");
            dialog.callback = callback;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only types 0 and 3 close the dialog, and dismissAllowingStateLoss lets this happen even
     * after state is saved. Types 1 and 2, which WeatherFragment posts during refreshes, are
     * ignored.
     */
    private void onDismissEvent(StatusEvent event) throws Exception {
        if (event.type == 0 || event.type == 3) {
            dismissAllowingStateLoss();
        }
    }

    public interface LocationTipsCallback {
        void onPositive();

        void onNegative();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && callback == null) {
            // Restored by the system without its caller's callback; close it.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LocationTipsDialogBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_location_tips, container, false);
        binding = new BindingHolder<>(this, mBinding);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.get().btnOk.setOnClickListener(this::onPositiveClick);
        binding.get().btnManual.setOnClickListener(this::onNegativeClick);
        binding.get().tvPrivacy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.get().tvPrivacy.setOnClickListener(this::onLinkClick);

        // The subscription is bound through Live.create to this dialog rather than to its view,
        // and SchedulerTransformers chooses its threads.
        RxBus.getDefault().toObservable(StatusEvent.class)
                .compose(Live.create(this))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(this::onDismissEvent);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            // requestWindowFeature must run before content is set, which is why window setup
            // happens in setupDialog and not in onViewCreated.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // A transparent background, zero decor padding and MATCH_PARENT width and height
                // let the layout draw over the whole screen itself.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
