/*
 * Shows a dialog that plays a widget tips video and closes through its OK button, calling an
 * optional listener first. As soon as an instance is created, a preference flag is set, which
 * isTipsShown reads back, so the flag is set even if the dialog is closed without pressing OK. The
 * video starts in onStart and stops in onStop, so it runs only while the dialog is visible. The
 * show helpers catch any exception from showing, so a failed show does nothing except print a
 * stack trace.
 */
package com.quaronia.accurate.weather.ui.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.DialogWidgetTipsBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.weather.channel.accurate.widget.R;

import java.io.IOException;

public class WidgetTipsDialog extends BaseDialogFragment {

    /**
     * Preference key for the shown flag. It is written in onCreate and read in isTipsShown.
     */
    private static final String tipsShownKey = StringDecoder.decode("", "");

    private BindingHolder<DialogWidgetTipsBinding> widgetTipsBinding;

    /**
     * Kept only as an instance field, so a dialog recreated by the system has no listener, and
     * onOkClicked checks for null.
     */
    private Listener listener;


    /**
     * Notifies the listener before dismissing. Allowing state loss keeps the dismiss from throwing
     * after the host has saved its state.
     */
    private void onOkClicked(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    public static void showTips(FragmentManager manager) {
        try {
            // Errors such as showing after the host's state is saved are caught and printed
            // instead of crashing the caller.
            new WidgetTipsDialog().show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showTipsWithListener(FragmentManager manager, Listener listener) {
        try {
            WidgetTipsDialog dialog = new WidgetTipsDialog();
            dialog.listener = listener;
            dialog.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isTipsShown() {
        return App.getPreferences().getBoolean(tipsShownKey, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply writes the flag asynchronously, so isTipsShown called in the same moment may read
        // the stored value or the pending in-memory one.
        App.getPreferences().edit().putBoolean(tipsShownKey, true).apply();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogWidgetTipsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_widget_tips, container, false);
        widgetTipsBinding = new BindingHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // If loading the raw video throws an IOException, the exception is printed and the
            // dialog stays open without video.
            widgetTipsBinding.get().widgetVideo.setRawData(R.raw.widgettips);
            widgetTipsBinding.get().widgetVideo.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here lets onStart restart the video when the dialog becomes visible again.
        widgetTipsBinding.get().widgetVideo.stop();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        widgetTipsBinding.get().btnOk.setOnClickListener(this::onOkClicked);
    }

    public interface Listener {
        void onConfirm();

        void onCancel();

    }
}
