/*
 * Dialog for editing a location name. showDialog puts the starting name and the result listener
 * into fields before showing it. onViewCreated then fills the text box and binds a presenter whose
 * confirm and cancel close the dialog. On confirm, a non-blank trimmed name is passed to the
 * listener. Because the name and listener live only in fields, a copy recreated by the system has
 * neither, so onCreate closes it.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.databinding.DialogEditNameBinding;
import com.weather.channel.accurate.widget.R;

/**
 * Lets the user rename the location picked on the map (layout dialog_edit_name). The binding's
 * presenter is the {@link CitySelectPresenter}; "confirm" hands the trimmed name back.
 */
public class EditNameDialog extends DialogFragment {

    private DialogEditNameBinding binding;
    private String name;
    private OnNameSelectedListener listener;

    /**
     * Set on the binding in onViewCreated; the layout's actions reach the dialog only through this
     * object.
     */
    public interface CitySelectPresenter {
        void onConfirm();

        void onCancel();
    }

    public interface OnNameSelectedListener {
        void onNameSelected(String name);
    }

    /**
     * Any exception from show is printed and swallowed, so the caller gets no dialog and no
     * callback. The name and listener are kept only in fields and do not survive recreation.
     */
    public static void showDialog(FragmentManager fm, String name, OnNameSelectedListener listener) {
        try {
            EditNameDialog dialog = new EditNameDialog();
            dialog.name = name;
            dialog.listener = listener;
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && listener == null) {
            // Restored by the system without its caller's name and listener; close it.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_name, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Puts the cursor after the prefilled name. A null or empty name leaves the box empty.
        if (!TextUtils.isEmpty(name)) {
            binding.editText.setText(name);
            binding.editText.setSelection(name.length());
        }
        binding.setPresenter(new CitySelectPresenter() {
            @Override
            public void onConfirm() {
                CharSequence text = binding.editText.getText();
                // Surrounding spaces are dropped. A blank result returns without dismissing, so
                // the dialog stays open and the listener is not called.
                String newName = text == null ? "" : text.toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    return;
                }
                // Dismissed before notifying, so the listener runs after the dialog has been asked
                // to close.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onNameSelected(newName);
                }
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }
        });
    }
}
