/*
 * A dialog that previews one notification theme and, when the apply button is pressed, hands that
 * theme to a callback and closes. show() puts the theme in the argument bundle, so it survives
 * recreation, but keeps the callback only in a field. For that reason onCreate closes a dialog
 * restored from saved state that has no callback. onCreate reads the theme before onViewCreated
 * uses it to load the preview with Glide and wire the button; with no theme, the button gets no
 * listener.
 */
package com.quaronia.accurate.weather.ui.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.DialogThemeApplyBinding;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.ui.common.BaseBindingDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.channel.accurate.widget.R;

public class NotificationApplyDialog extends BaseBindingDialogFragment {

    public interface ApplyCallback {
        void onApply(NotificationThemeModel selectedTheme);
    }

    /**
     * Bundle key for the parcelable theme, written in show and read back in onCreate.
     */
    private static final String ARG_THEME = StringDecoder.decode("", "");

    /**
     * Assigned directly by show() after construction and not saved with the fragment's state.
     */
    private ApplyCallback callback;

    private DialogThemeApplyBinding binding;

    private NotificationThemeModel theme;

    private void onApplyClicked(View view) {
        if (callback != null && theme != null) {
            callback.onApply(theme);
        }
        // Dismisses whether or not the callback ran, so the dialog closes in both cases.
        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager fragmentManager, NotificationThemeModel model, ApplyCallback callback) {
        // A null model shows nothing and never reaches the callback.
        if (model == null) {
            return;
        }
        try {
            NotificationApplyDialog dialog = new NotificationApplyDialog();

            Bundle arguments = new Bundle();
            arguments.putParcelable(ARG_THEME, model);
            dialog.setArguments(arguments);
            dialog.callback = callback;

            // Any exception while building or showing the dialog is printed and swallowed; the
            // caller then gets neither a dialog nor a callback.
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && callback == null) {
            // Restored by the system without its caller's callback; close it.
            dismissAllowingStateLoss();
        }
        // Read on every creation, restored ones included, from the bundle filled in show().
        theme = getArguments().getParcelable(ARG_THEME);
        // Logs one analytics event per dialog creation, including restored instances.
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_theme_apply, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (theme != null) {
            // Glide tied to this fragment ties the load to the dialog's lifecycle; the placeholder
            // shows until the preview image arrives.
            Glide.with(this)
                    .load(theme.preview)
                    .apply(RequestOptions.placeholderOf(R.drawable.widget_default))
                    .into(binding.imgPreview);
            binding.btnApply.setOnClickListener(this::onApplyClicked);
        }
    }
}
