/*
 * Shows a centred upgrade prompt, with at most one added under its tag at a time. show() looks up
 * a fragment tagged "radar" and returns if one exists; otherwise it adds a new dialog under that
 * tag. OK opens the billing screen with the same "radar" entrance and then dismisses, while Cancel
 * only dismisses. The window is styled without a title, with a transparent background, at the
 * screen width less 48 dp, and centred.
 */
package com.quaronia.accurate.weather.ui.radar;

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

import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.DialogRadarUpgradeBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;

/**
 * Shown when a free user in a restricted region tries to play the radar past the free frames
 * (layout dialog_radar_upgrade). "OK" opens the billing screen; nothing is unlocked here.
 */
public class PremiumPromptDialog extends BaseDialogFragment {

    /**
     * Serves both as the fragment tag that keeps a second prompt from being added and as the
     * entrance name passed to billing.
     */
    private static final String ENTRANCE = "radar";

    private DialogRadarUpgradeBinding binding;

    public static void show(FragmentManager fm) {
        try {
            // A repeated call while a prompt is already in the manager, such as another play
            // attempt, adds nothing.
            if (fm.findFragmentByTag(ENTRANCE) != null) {
                return;
            }
            new PremiumPromptDialog().show(fm, ENTRANCE);
        } catch (Exception e) {
            // Exceptions from adding the dialog are printed and swallowed, so the caller goes on
            // as if nothing was shown.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_radar_upgrade, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnOk.setOnClickListener(v -> {
            // The billing screen receives ENTRANCE, so it can tell that the radar prompt led
            // there.
            BillingManager.getInstance().openBillingActivity(getContext(), ENTRANCE);
            dismissAllowingStateLoss();
        });
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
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
