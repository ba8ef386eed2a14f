/*
 * Dialog fragment that asks the user to confirm a location. showConfirm creates it with a location
 * and a callback, onCreateView inflates the data-binding layout, and onViewCreated fills the
 * description and wires three actions that log analytics events and close the dialog. Only the
 * later action forwards to the ConfirmCallback, which is cleared in onDestroy. The location is
 * also written to the saved-state bundle and read back in onViewStateRestored.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.DialogLocationConfirmBinding;
import com.quaronia.accurate.weather.ui.common.BaseBindingDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

public class LocationConfirmDialog extends BaseBindingDialogFragment {

    /**
     * Set only by showConfirm and nulled in onDestroy, so any action that runs after destruction
     * skips it.
     */
    private ConfirmCallback callback;
    /**
     * Wrapped in a BindingHolder tied to this fragment and read through get() in onViewCreated.
     */
    private BindingHolder<DialogLocationConfirmBinding> binding;
    private LocationModel location;

    /**
     * A null location shows nothing. Any exception from creating or showing the dialog is printed
     * and swallowed, so the caller gets no signal that it failed.
     */
    public static void showConfirm(FragmentManager fragmentManager, LocationModel location, ConfirmCallback callback) {
        if (location == null) {
            return;
        }
        try {
            LocationConfirmDialog dialog = new LocationConfirmDialog();
            dialog.callback = callback;
            dialog.location = location;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLocationConfirmBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_location_confirm, container, false);
        binding = new BindingHolder<>(this, dialogBinding);

        return dialogBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the location parcel in the bundle so a recreated dialog can pick it up in
        // onViewStateRestored.
        outState.putParcelable(StringDecoder.decode("", ""), location);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a location the description cannot be built, so the dialog closes itself.
        // dismissAllowingStateLoss is used so the close does not fail if state was already saved.
        if (location == null) {
            dismissAllowingStateLoss();
            return;
        }
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        // The string resource is formatted with the location name and parsed as HTML, so markup in
        // the resource renders as styled text.
        binding.get().descView.setText(Html.fromHtml(getString(R.string.location_confirm_desc, location.getLocationName())));
        binding.get().setCallback(new ConfirmActions() {
            @Override
            public void onYes() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onLater() {
                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
                // The callback is null after onDestroy, or when showConfirm was given a null
                // callback.
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void onRated() {
                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
                // getContext or getText can fail once the fragment is detached. That failure is
                // printed and ignored, so the dismissal above still stands.
                try {
                    Toast.makeText(getContext(), getText(R.string.enjoy_it), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            LocationModel locationModel = savedInstanceState.getParcelable(StringDecoder.decode("", ""));
            // A missing entry leaves the current location in place instead of overwriting it with
            // null.
            if (locationModel != null) {
                location = locationModel;
            }
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Sets the dialog window to full screen; no other window setup happens here.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Handlers the binding receives through setCallback in onViewCreated.
     */
    public interface ConfirmActions {
        void onYes();

        void onLater();

        void onRated();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
