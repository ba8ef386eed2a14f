/*
 * Dialog fragment that wraps a RateImeDialog. onCreate records in AppSettings that the rate prompt
 * was shown, and onCreateDialog builds the dialog with a listener for close, feedback, later,
 * never and rate choices. Each choice logs an analytics event and dismisses the fragment. Rate
 * also opens the store page and marks the app rated; feedback launches a share chooser and marks
 * feedback given. Key and cancel listeners make back and cancel dismiss the fragment as well, and
 * onViewCreated removes the title and makes the window background transparent.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fiverate.RateImeDialog;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DeviceUtils;

public class RateDialogFragment extends BaseDialogFragment {


    // Dismisses and cancels the dialog when the back key is released.
    private boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the key-up of back is consumed, and returning true stops the dialog's own handling
        // from also running. Any other key, or the key-down of back, returns false and keeps the
        // default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dismissAllowingStateLoss();
            // Calls the fragment's onCancel so cancel handling runs just as it would for an
            // ordinary cancel.
            onCancel(dialogInterface);
            return true;
        }

        return false;
    }

    /**
     * Keeps the fragment in step with a dialog that was cancelled, dismissing it with state loss
     * allowed.
     */
    private void onDialogCancel(DialogInterface dialogInterface) {
        this.dismissAllowingStateLoss();
    }

    /**
     * Creates a fresh fragment on each call. Show failures are printed and ignored, so nothing
     * reaches the caller.
     */
    public static void showRateDialog(FragmentManager fragmentManager) {
        try {
            new RateDialogFragment().show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an intent whose action, extras and MIME type come from StringDecoder, then opens a
     * chooser for it; the third extra is an empty string. Any failure is printed and swallowed.
     */
    public void shareApp() {
        try {
            Intent share = new Intent(StringDecoder.decode("", ""));
            share.putExtra(StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", "")});
            share.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            share.putExtra(StringDecoder.decode("", ""), "");
            share.setType(StringDecoder.decode("", ""));
            // getContext() returns null when the fragment is detached, which throws here and lands
            // in the catch.
            getContext().startActivity(Intent.createChooser(share, StringDecoder.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation, so the shown flag is set even if the user
        // never picks an option.
        AppSettings.RateFlags.setRateDialogShown(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = RateImeDialog.create(getContext(), new RateImeDialog.Listener() {
            @Override
            public void onClose() {
                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onFeedback(int rate) {

                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                shareApp();
                // Feedback is recorded after the share attempt whatever its outcome, since
                // shareApp catches its own errors.
                AppSettings.RateFlags.setFeedbackGiven(getContext());
                dismissAllowingStateLoss();

            }

            @Override
            public void onLater() {
                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onNever() {
                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onRate() {
                AnalyticsLogger.logEventParam(
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                DeviceUtils.openMarketFallback(getContext(), StringDecoder.decode("", ""));
                // The rated flag is set right after openMarketFallback returns, before the dialog
                // is dismissed.
                AppSettings.RateFlags.setRated(getContext());
                dismissAllowingStateLoss();
            }
        });
        // The lambdas route to the private handlers so that back and cancel dismiss the fragment,
        // not just the dialog window.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> this.onDialogKey(dialogInterface, keyCode, event));
        dialog.setOnCancelListener((dialogInterface) -> this.onDialogCancel(dialogInterface));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Delegates to the base class; the visible content comes from the dialog built in
        // onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() can return null, and the window calls can fail. Errors are printed so view
        // creation continues.
        try {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
