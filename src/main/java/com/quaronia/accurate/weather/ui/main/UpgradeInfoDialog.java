/*
 * Inflates the teaser layout and builds one anonymous UpgradeActionListener. That listener is set
 * as the layout's variable and also wired directly to the upgrade button and close icon. Upgrade
 * hands the fragment's tag to BillingManager and then dismisses, and close only dismisses. The
 * price text is replaced only when BillingManager returns a non-empty yearly price.
 */
package com.quaronia.accurate.weather.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.DialogUpgradeInfoBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.weather.channel.accurate.widget.R;

/**
 * The premium teaser (layout dialog_upgrade_info): lists what the upgrade brings, shows the yearly
 * price and hands "upgrade" to the billing screen (the fragment tag is the entrance). Its binding
 * variable {@code viewModel} is the {@link UpgradeActionListener}.
 */
public class UpgradeInfoDialog extends BaseDialogFragment {

    private DialogUpgradeInfoBinding binding;

    public interface UpgradeActionListener {
        void onUpgradeClick();

        void onCloseClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UpgradeActionListener listener = new UpgradeActionListener() {
            @Override
            public void onUpgradeClick() {
                // getTag() is the tag the caller passed when showing this dialog, so it names
                // where the upgrade started, and it is null if none was given.
                BillingManager.getInstance().openBillingActivity(getContext(), getTag());
                dismissAllowingStateLoss();
            }

            @Override
            public void onCloseClick() {
                dismissAllowingStateLoss();
            }
        };
        binding.setViewModel(listener);
        // The click listeners are set here in code as well as through the binding variable.
        binding.btnUpgrade.setOnClickListener(v -> listener.onUpgradeClick());
        binding.imgClose.setOnClickListener(v -> listener.onCloseClick());
        String price = BillingManager.getInstance().getYearlyPrice();
        // With a null or empty price, tvPrice keeps the text the layout gives it.
        if (!TextUtils.isEmpty(price)) {
            binding.tvPrice.setText(price);
        }
    }
}
