/*
 * Shows a centred dialog and reports the user's answer to the callback given to show(). Each
 * answer path takes the callback out of its field and then calls it. Those paths are either
 * button, or a cancel by back key or outside touch. A later event therefore finds null, and only
 * one answer is reported. The callback lives only in a field, not in the arguments bundle, so an
 * instance recreated from saved state has none. setupDialog removes the title and background and
 * sizes the window before it is shown.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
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

import com.quaronia.accurate.weather.databinding.DialogConfirmBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;

/**
 * The exit confirmation shown on back press from the home screen (layout dialog_exit).
 */
public class ConfirmDialog extends BaseDialogFragment {

    private DialogConfirmBinding binding;
    private ConfirmCallback callback;

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Any exception while creating or adding the dialog is printed and swallowed, and the callback
     * is then never called.
     */
    public static void show(FragmentManager fm, ConfirmCallback callback) {
        try {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.callback = callback;
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_exit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnExit.setOnClickListener(this::onExitClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    private void onExitClick(View view) {
        // Taking the callback out before anything else makes this the only answer reported,
        // because any later click or cancel finds the field null.
        ConfirmCallback cb = callback;
        callback = null;
        dismissAllowingStateLoss();
        // The dialog is dismissed before the callback runs, so the callback runs with the dialog
        // already on its way out.
        if (cb != null) {
            cb.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        ConfirmCallback cb = callback;
        callback = null;
        dismissAllowingStateLoss();
        if (cb != null) {
            cb.onCancel();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // back key or touch outside: same as "cancel"
        ConfirmCallback cb = callback;
        // Same take-and-clear step as the buttons, so a cancel arriving after a button click
        // reports nothing. No dismiss is needed here because the cancel already closes the dialog.
        callback = null;
        if (cb != null) {
            cb.onCancel();
        }
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // A failure while styling is printed, and the dialog shows with whatever window settings
        // were applied up to that point.
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window == null)
                return;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attrs = window.getAttributes();
            // The width is the screen width less 48 dp as DeviceUtils converts it, and centring
            // splits that margin evenly between both sides.
            attrs.width = DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPx(getContext(), 48.0F);
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attrs);
            window.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
