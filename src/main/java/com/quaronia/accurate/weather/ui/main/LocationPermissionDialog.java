/*
 * Presents a centred dialog with the app's icon and OK and Cancel buttons, and reports the outcome
 * to the DismissListener given to show(). Both buttons go through onButtonClick. OK builds an
 * ACTION_MANAGE_OVERLAY_PERMISSION intent for this package, starts it, and then starts
 * PermissionOpenTipActivity, while Cancel skips that. Either way the dialog is dismissed and the
 * listener is told whether the settings page was started. The listener is held only in a field, so
 * an instance recreated from saved state reports to no one.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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

import com.quaronia.accurate.weather.databinding.DialogOverlayPermissionBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;

/**
 * Asks for the "display over other apps" permission the notification weather needs on Android 10+
 * (layout dialog_overlay_permission). "OK" opens the system page for this package and the tip over it.
 */
public class LocationPermissionDialog extends BaseDialogFragment {

    private DialogOverlayPermissionBinding binding;
    private DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss(boolean settingsOpened);
    }

    /**
     * Exceptions from adding the dialog are printed and swallowed, and the listener is then never
     * called.
     */
    public static void show(FragmentManager fm, DismissListener dismissListener) {
        try {
            LocationPermissionDialog dialog = new LocationPermissionDialog();
            dialog.dismissListener = dismissListener;
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_overlay_permission, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // If loading the icon fails, the view keeps its layout default and the buttons below
            // are still wired.
            binding.packageIcon.setImageDrawable(requireContext().getApplicationInfo().loadIcon(requireContext().getPackageManager()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.okButton.setOnClickListener(v -> onButtonClick(true));
        binding.cancelButton.setOnClickListener(v -> onButtonClick(false));
    }

    private void onButtonClick(boolean openSettings) {
        boolean settingsOpened = false;
        if (openSettings) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName()));
                startActivity(intent);
                // The flag is set only after startActivity returns. If no activity handles the
                // intent, the exception leaves it false and the tip activity is skipped. A failure
                // in the tip activity alone still leaves it true.
                settingsOpened = true;
                PermissionOpenTipActivity.start(requireContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Dismissal and the listener run whatever happened above, so the caller always learns the
        // result of a click.
        dismissAllowingStateLoss();
        if (dismissListener != null) {
            dismissListener.onDismiss(settingsOpened);
        }
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window == null)
                return;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attrs = window.getAttributes();
            // The width is the screen width less 48 dp as DeviceUtils converts it, and the window
            // is centred.
            attrs.width = DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPx(getContext(), 48.0F);
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attrs);
            window.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
