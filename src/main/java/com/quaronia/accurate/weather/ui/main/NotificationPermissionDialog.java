/*
 * A one-button dialog fragment about notification permission, shown at most as often as callers
 * choose by checking wasShown(). show() builds and shows it as non-cancelable. onCreate records a
 * shown flag in the app preferences, onCreateView and onViewCreated inflate the layout and wire
 * the button, and setupDialog sizes the window. Tapping the button dismisses the dialog and then
 * calls the optional DismissListener.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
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

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.DialogNotificationPermissionBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;

public class NotificationPermissionDialog extends BaseDialogFragment {

    // Set to true once the dialog has been created.
    private static final String shownKey = StringDecoder.decode("", "");
    private DismissListener dismissListener;
    private DialogNotificationPermissionBinding binding;

    /**
     * Reads the flag written in onCreate, so it stays false until an instance has been created at
     * least once.
     */
    public static boolean wasShown() {
        return App.getPreferences().getBoolean(shownKey, false);
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Because the dialog is non-cancelable, back presses and outside touches do not close it, and
     * the button is the only way out. Any exception from show() is printed and swallowed, and the
     * listener is then never called.
     */
    public static void show(FragmentManager fm, DismissListener dismissListener) {
        try {
            NotificationPermissionDialog dialog = new NotificationPermissionDialog();
            dialog.dismissListener = dismissListener;
            dialog.setCancelable(false);
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is written on creation, not on dismissal. The dialog counts as shown even if
        // the user never taps the button.
        App.getPreferences().edit().putBoolean(shownKey, true).apply();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field so that onViewCreated can reach the button.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_permission, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnOk.setOnClickListener(this::onDismissClicked);
    }

    /**
     * Dismisses before notifying. dismissAllowingStateLoss does not throw when state is already
     * saved. The listener is null after the framework recreates the fragment, because only show()
     * sets it.
     */
    private void onDismissClicked(View view) {
        dismissAllowingStateLoss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Removes the title, goes fullscreen with a transparent background and no decor padding, and
     * centers the window at screen width minus 48dp. For example, a 1080px screen at density 3
     * gives 1080 - 144 = 936px. If there is no window, the default styling stays. Exceptions are
     * printed and ignored.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window == null)
                return;
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPx(getContext(), 48.0F);
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attrs);
            window.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
