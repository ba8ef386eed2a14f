/*
 * Dialog fragment that asks the user to confirm a city as the current one. showIfNeeded opens it
 * only while a boolean preference is unset or false; showForced always opens it and hides the "no
 * tip" checkbox. Both buttons of the bound layout call handleConfirm, which stores the city key
 * and queues a remote update only on confirm. If the checkbox is checked, it also sets the
 * preference so that showIfNeeded stops opening the dialog, then dismisses. The city has to be
 * assigned before show, because onViewCreated dismisses the dialog at once when it is null.
 */
package com.quaronia.accurate.weather.ui.setting;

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
import com.quaronia.accurate.weather.databinding.SetUpLocationDialogBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;

public class SetUpLocationDialog extends BaseDialogFragment {
    private SetUpLocationDialogBinding binding;
    /**
     * When true, the checkbox is GONE, so whether handleConfirm writes the preference depends only
     * on the checkbox's initial checked state.
     */
    private boolean hideCheckbox = false;
    /**
     * Assigned directly by the static openers rather than through an arguments Bundle. After the
     * fragment is recreated, this field is null and the dialog dismisses itself.
     */
    private CityModel city;
    private static final String prefKey = StringDecoder.decode("", "");

    /**
     * A missing preference reads as false, so the dialog counts as needed until markDialogShown
     * has run.
     */
    public static boolean shouldShowSetupDialog() {
        return !App.getPreferences().getBoolean(prefKey, false);
    }

    /**
     * Any exception from showing, such as an IllegalStateException after the host's state is
     * saved, is printed and swallowed, so the caller is never interrupted.
     */
    public static void showIfNeeded(FragmentManager fragmentManager, CityModel city) {
        try {
            if (shouldShowSetupDialog()) {
                SetUpLocationDialog dialog = new SetUpLocationDialog();
                dialog.city = city;
                dialog.show(fragmentManager, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showForced(FragmentManager fragmentManager, CityModel city) {
        try {
            SetUpLocationDialog dialog = new SetUpLocationDialog();
            dialog.city = city;
            dialog.hideCheckbox = true;
            dialog.show(fragmentManager, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_set_up_location, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The callback is bound before the null-city check, so the layout's buttons are wired even
        // in the path that dismisses.
        binding.setLocationSetting(new SetUpLocationCallback() {
            @Override
            public void onConfirm() {
                handleConfirm(true);
            }

            @Override
            public void onCancel() {
                handleConfirm(false);
            }
        });

        // Dismissing with state loss allowed keeps this from throwing if the host has already
        // saved its state.
        if (city == null) {
            dismissAllowingStateLoss();
            return;
        }

        binding.tvLocation.setText(city.getLocalizedName());
        binding.checkboxNoTip.setVisibility(hideCheckbox ? View.GONE : View.VISIBLE);
    }

    public interface SetUpLocationCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Cancel skips the city change but still honours the checkbox, so "no tip" takes effect
     * whichever button is pressed.
     */
    private void handleConfirm(boolean confirm) {
        if (confirm) {
            AppSettings.getInstance().setCurrentCity(city.getKey());
            RemoteUpdateManager.getInstance().enqueueRemoteUpdate();
        }

        if (binding.checkboxNoTip.isChecked()) {
            markDialogShown();
        }

        dismissAllowingStateLoss();
    }

    /**
     * apply writes to disk asynchronously, but the in-memory preference changes at once, so
     * shouldShowSetupDialog returns false straight after this call.
     */
    private static void markDialogShown() {
        App.getPreferences().edit().putBoolean(prefKey, true).apply();
    }

    /**
     * Removes the title, sets the window fullscreen with a transparent background and no decor
     * padding, fixes the width at 273dp converted to pixels with wrap-content height, and centres
     * it. Exceptions are printed so a window-setup failure does not stop the dialog.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();

            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams params = window.getAttributes();
                params.width = DeviceUtils.dpToPx(getContext(), 273f);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);

                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
