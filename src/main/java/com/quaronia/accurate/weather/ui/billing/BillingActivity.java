/*
 * The purchase screen. It inflates its content into the activity's container and connects
 * BillingManager's billing client first. It then fills in the prices BillingManager currently
 * reports, and refreshes them in onResume because they may only be known later. The two buttons
 * hand the purchase, tagged with the utm string from the intent, to BillingManager. The screen
 * watches the VIP type in AppSettings and closes itself when it becomes non-zero.
 */
package com.quaronia.accurate.weather.ui.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.ActivityBillingBinding;
import com.quaronia.accurate.weather.databinding.BillingFragmentBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.channel.accurate.widget.R;

/**
 * The upgrade screen. It shows the two offers BillingManager knows (the one-time "forever"
 * purchase and the yearly subscription with its free trial) and starts the purchase through
 * BillingManager. The premium state is only ever set by BillingManager from the store's answer;
 * this screen closes once that state turns paid.
 */
public class BillingActivity extends BaseActivity {

    /**
     * Intent extra with the caller's utm string, which is forwarded unchanged to both purchase
     * calls.
     */
    private static final String EXTRA_UTM = "utm";

    private ActivityBillingBinding binding;
    private BillingFragmentBinding content;
    private String utm;

    public static void start(Context context, String utm) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, utm);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        utm = getIntent().getStringExtra(EXTRA_UTM);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_billing);
        // The content layout is attached to binding.container. All views used below come from this
        // content binding, not the outer one.
        content = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_billing, binding.container, true);

        // Must come before showPrices, which reads prices from the same BillingManager instance.
        BillingManager.getInstance().initBillingClient(this);

        content.ivClose.setOnClickListener(v -> finish());
        content.btnOneTimePurchase.setOnClickListener(this::onOneTimeClick);
        content.btnSubscription.setOnClickListener(this::onSubscriptionClick);
        content.lottieView.playAnimation();
        showPrices();

        // Observed with this activity as lifecycle owner, so the callback stops when the screen is
        // destroyed.
        AppSettings.getInstance().getVipTypeLive().observe(this, this::onVipTypeChanged);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // prices arrive asynchronously once the billing client has connected
        showPrices();
    }

    /**
     * An empty or null price leaves the layout's own text in place rather than blanking it. The
     * free-trial label shows only while getRemainingDays() is above 0. The forever label is filled
     * from getMonthlyPrice.
     */
    private void showPrices() {
        BillingManager manager = BillingManager.getInstance();
        String yearly = manager.getYearlyPrice();
        String forever = manager.getMonthlyPrice();
        if (!TextUtils.isEmpty(yearly)) {
            content.tvYearlyPrice.setText(yearly);
        }
        if (!TextUtils.isEmpty(forever)) {
            content.tvForeverPrice.setText(forever);
        }
        content.tvTryFree.setVisibility(manager.getRemainingDays() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onOneTimeClick(View view) {
        // The one-time button starts purchaseMonthlyPlan; the result reaches this screen only
        // through the VIP type observer.
        BillingManager.getInstance().purchaseMonthlyPlan(this, utm);
    }

    private void onSubscriptionClick(View view) {
        BillingManager.getInstance().purchaseYearlyPlan(this, utm);
    }

    /**
     * Null or 0 (VipType.NONE) keeps the screen open; any other value, 1 or 2, closes it.
     */
    private void onVipTypeChanged(Integer vipType) {
        if (vipType != null && vipType != 0) {
            finish();
        }
    }
}
