/*
 * Shared billing controller that wraps BillingManager2 and serves as its UpdatesListener, turning
 * store callbacks into membership state. initBillingClient or prepareBilling creates the client.
 * When setup finishes, it queries product details (new API when isClientReady, legacy SKU API
 * otherwise), and the handlers fill the price and period strings. The purchase methods record
 * pendingUtm and then launch the store flow. onPurchasesUpdated and onPurchasesRestored map the
 * purchased product to VIP type 1, 2 or 0 and set AdFreeState to match. They log attributed
 * revenue when pendingUtm is set and notify a one-shot PurchaseListener. billingClient, pendingUtm
 * and listener are instance state shared by all these paths.
 */
package com.quaronia.accurate.weather.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.litetools.ad.manager.AdFreeState;
import com.litetools.ad.manager.AdRevenueTracker;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.billing.BillingActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.Period;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingManager implements BillingManager2.UpdatesListener {
    private static final String logTag = StringDecoder.decode("", "");

    public static final String PRO_SKU_ID = StringDecoder.decode("", "");
    public static final String PRO_SUBSCRIPTION_SKU = StringDecoder.decode("", "");

    /**
     * These price strings start with decoded defaults and are overwritten by the details handlers
     * when the store answers. purchaseDate holds a store billing or free-trial period string that
     * getRemainingDays parses.
     */
    private String monthlyPrice = StringDecoder.decode("", "");
    private String yearlyPrice = StringDecoder.decode("", "");
    private String purchaseDate = StringDecoder.decode("", "");

    /**
     * Fixed amounts sent to revenue and purchase logging, separate from the localized store price
     * strings above.
     */
    private  final float monthlyPriceAmount = 4.99f;
    private  final float yearlyPriceAmount = 9.99f;


    private BillingManager2 billingClient;
    private static BillingManager instance = null;

    private PurchaseListener listener;
    private String pendingUtm;

    /**
     * Creates the shared instance lazily, checking again under the class lock before constructing
     * it.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    public BillingManager() {
    }


    /**
     * Returns the first product id of a purchase, or null when the purchase is null or lists none.
     * The new getProducts or the legacy getSkus is chosen by the same isClientReady test used at
     * setup. Callers compare a decoded id against this result with equalsIgnoreCase, so null never
     * matches.
     */
    private String getPurchasedSku(Purchase purchase) {
        if (billingClient.isClientReady()) {
            return purchase != null && purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : null;
        } else {
            return purchase != null && purchase.getSkus().size() > 0 ? purchase.getSkus().get(0) : null;
        }
    }

    /**
     * Only the message is logged; the response code and purchase list are not used.
     */
    @Override
    public void onPurchaseError(int responseCode, String msg, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(msg);
        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), msg);
    }

    @Override
    public void onBillingClientSetupFinished() {
        StringDecoder.decode("", "");
        if (billingClient != null) {

            if (billingClient.isClientReady()) {
                querySubscriptionDetails();
            } else {
                queryInAppDetails();
            }
            try {
                if (App.getInstance().getCurrentActivity() != null) {
                    billingClient.launchPriceChangeFlow(App.getInstance().getCurrentActivity());

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only for a non-empty list with response code 0 (OK). For the subscription product, a
     * phase with a positive price sets yearlyPrice and a zero-price phase sets purchaseDate. For
     * example, phases [free P3D, paid P1Y] give purchaseDate "P3D" and yearlyPrice the paid price.
     * The other product sets monthlyPrice from its one-time offer, when it has one.
     */
    private void handleSubscriptionDetails(BillingResult billingResult, List<ProductDetails> list) {

        if (!list.isEmpty() && billingResult.getResponseCode() == 0) {
            for (ProductDetails skuDetails : list) {
                if (ObjectsCompat.equals(skuDetails.getProductId(), StringDecoder.decode("", ""))) {

                    List<ProductDetails.PricingPhase> phases = billingClient.getPricingPhases(skuDetails);
                    if (phases != null) {
                        for (ProductDetails.PricingPhase phase : phases) {
                            if (phase.getPriceAmountMicros() > 0) {
                                yearlyPrice = phase.getFormattedPrice();
                            } else {
                                purchaseDate = phase.getBillingPeriod();
                            }
                        }
                    }
                } else if (ObjectsCompat.equals(skuDetails.getProductId(), StringDecoder.decode("", ""))) {
                    ProductDetails.OneTimePurchaseOfferDetails offer = skuDetails.getOneTimePurchaseOfferDetails();
                    if (offer != null) {
                        monthlyPrice = offer.getFormattedPrice();
                    }
                }
            }
        }
    }

    /**
     * Sends two legacy queries with one listener, so handleInAppDetails runs once per response, in
     * whatever order the responses arrive.
     */
    @Deprecated
    private void queryInAppDetails() {
        SkuDetailsResponseListener inAppDetailsResponseListener = (billingResult, skuDetailsList) ->
                handleInAppDetails(billingResult, skuDetailsList);

        billingClient.querySkuDetails(StringDecoder.decode("", ""), Arrays.asList(StringDecoder.decode("", "")), inAppDetailsResponseListener);

        billingClient.querySkuDetails(StringDecoder.decode("", ""), Arrays.asList(StringDecoder.decode("", ""), StringDecoder.decode("", "")), inAppDetailsResponseListener);

    }

    private void handleInAppDetails(BillingResult billingResult, List<SkuDetails> list) {

        // A null list or a non-zero response leaves all prices at their current values.
        if (list != null && billingResult.getResponseCode() == 0) {
            for (SkuDetails skuDetails : list) {
                if (ObjectsCompat.equals(skuDetails.getSku(), StringDecoder.decode("", ""))) {
                    monthlyPrice = skuDetails.getPrice();
                } else if (ObjectsCompat.equals(skuDetails.getSku(), StringDecoder.decode("", ""))) {
                    yearlyPrice = skuDetails.getPrice();
                    // The free-trial period goes to purchaseDate, so getRemainingDays also works
                    // on the legacy path.
                    purchaseDate = skuDetails.getFreeTrialPeriod();
                }
            }
        }
    }

    /**
     * The new-API counterpart of queryInAppDetails: two queries whose responses both go to
     * handleSubscriptionDetails.
     */
    private void querySubscriptionDetails() {
        ProductDetailsResponseListener productDetailsResponseListener = (billingResult, skuDetailsList) ->
                handleSubscriptionDetails(billingResult, skuDetailsList);

        billingClient.queryProductDetails(StringDecoder.decode("", ""), Arrays.asList(StringDecoder.decode("", "")), productDetailsResponseListener);
        billingClient.queryProductDetails(StringDecoder.decode("", ""), Arrays.asList(StringDecoder.decode("", ""), StringDecoder.decode("", "")), productDetailsResponseListener);

    }

    @Override
    public void onConsumeFinished(String token, int result) {
        StringDecoder.decode("", "");
    }

    @Override
    public void onPurchasesRestored(List<Purchase> purchases) {
        if (billingClient != null) {
            if (purchases != null && !purchases.isEmpty()) {
                for (Purchase purchase : purchases) {

                    if (StringDecoder.decode("", "").equalsIgnoreCase(getPurchasedSku(purchase)) || StringDecoder.decode("", "").equalsIgnoreCase(getPurchasedSku(purchase))) {
                        AppSettings.getInstance().setVipType(1);
                        AdFreeState.setAdFree(true);
                        if (listener != null) {
                            listener.onSuccess();
                            listener = null;


                        }

                    } else if (StringDecoder.decode("", "").equalsIgnoreCase(getPurchasedSku(purchase))) {
                        AppSettings.getInstance().setVipType(2);
                        AdFreeState.setAdFree(true);
                        if (listener != null) {
                            listener.onSuccess();
                            listener = null;

                        }
                    } else {
                        revokeProStatus();
                    }


                }
            } else {
                revokeProStatus();
            }

        }
    }

    /**
     * 移除pro权限
     */
    private void revokeProStatus() {
        AppSettings.getInstance().setVipType(0);

        AdFreeState.setAdFree(false);

        if (TextUtils.isEmpty(pendingUtm)) {
            if (listener != null) {
                listener.onFailure();
                listener = null;

            }

        }
    }


    /**
     * 根据购买结果更新会员状态
     */
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        StringDecoder.decode("", "");
        if (billingClient != null) {
            if (purchases != null && !purchases.isEmpty()) {
                for (Purchase purchase : purchases) {

                    if (StringDecoder.decode("", "").equalsIgnoreCase(getPurchasedSku(purchase)) || StringDecoder.decode("", "").equalsIgnoreCase(getPurchasedSku(purchase))) {
                        AppSettings.getInstance().setVipType(1);
                        AdFreeState.setAdFree(true);
                        if (!TextUtils.isEmpty(pendingUtm)) {

                            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), pendingUtm);

                            AdRevenueTracker.logRevenue(null, monthlyPriceAmount);
                            StringDecoder.decode("", "");
                            new StringBuilder().append(StringDecoder.decode("", "")).append(pendingUtm);
                            // The trial flag is getRemainingDays() > 0. For example, purchaseDate
                            // "P3D" gives 3 days, so the flag is true; an unparsable period gives
                            // 0, so it is false.
                            AnalyticsLogger.logPurchase(true, getRemainingDays() > 0, monthlyPriceAmount, purchase.getOrderId(), purchase.getPurchaseToken(), StringDecoder.decode("", ""), pendingUtm);
                        }
                    } else if (StringDecoder.decode("", "").equalsIgnoreCase(getPurchasedSku(purchase))) {
                        AppSettings.getInstance().setVipType(2);
                        AdFreeState.setAdFree(true);
                        if (!TextUtils.isEmpty(pendingUtm)) {

                            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), pendingUtm);

                            AdRevenueTracker.logRevenue(null, yearlyPriceAmount);
                            StringDecoder.decode("", "");
                            new StringBuilder().append(StringDecoder.decode("", "")).append(pendingUtm);
                            // This branch always reports no trial and the yearly fixed amount.
                            AnalyticsLogger.logPurchase(false, false, yearlyPriceAmount, purchase.getOrderId(), purchase.getPurchaseToken(), StringDecoder.decode("", ""), pendingUtm);
                        }
                    } else {
                        AppSettings.getInstance().setVipType(0);
                        AdFreeState.setAdFree(false);
                    }


                }
            } else {
                AppSettings.getInstance().setVipType(0);
                AdFreeState.setAdFree(false);
            }

        }
    }

    /**
     * Starts the billing screen first and then logs the entry event with the utm.
     */
    public void openBillingActivity(Context context,String utm){
        BillingActivity.start(context,utm);
        AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),utm);

        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(utm);
    }
    /**
     * Creates the client only once, so an activity passed on later calls is not used until
     * releaseBillingClient clears it.
     */
    public void initBillingClient(Activity activity) {
        if (billingClient == null) {
            billingClient = new BillingManager2(activity, new ArrayList<>(), this);

        }
    }

    /**
     * Disconnects and drops the client, so the next init or prepare call builds a fresh one.
     */
    public void releaseBillingClient() {
        if (billingClient != null) {
            billingClient.disconnect();
            billingClient = null;
        }
    }

    /**
     * Approximates the period in days using 365-day years and 30-day months. P1Y2M3D gives 365 +
     * 60 + 3 = 428. Any exception from parsing gives 0.
     */
    public int getRemainingDays() {
        try {
            Period p = Period.parse(purchaseDate);

            return p.getYears() * 365 + p.getMonths() * 30 + p.getDays();
        } catch (Exception e) {
            return 0;
        }


    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public String getYearlyPrice() {
        return yearlyPrice;
    }

    /**
     * Same creation as initBillingClient, and it also clears pendingUtm so later callbacks skip
     * attribution and may report failure to the listener.
     */
    public void prepareBilling(Activity activity) {
        if (billingClient == null) {
            billingClient = new BillingManager2(activity, new ArrayList<>(), this);
        }
        pendingUtm = null;
    }

    /**
     * billingClient is used without a null check, so initBillingClient or prepareBilling must run
     * first.
     */
    public void queryPurchases() {

        billingClient.queryPurchasesAsync();
    }


    /**
     * The listener is consumed by onPurchasesRestored (onSuccess) or revokeProStatus (onFailure).
     * pendingUtm is cleared first so a failure can reach it.
     */
    public void queryPurchasesWithListener(PurchaseListener listener) {
        pendingUtm = null;
        this.listener = listener;
        billingClient.queryPurchasesAsync();
    }


    public void attachActivity(Activity activity) {
        if (billingClient != null) {

            billingClient.launchPriceChangeFlow(activity);
        }
    }

    /**
     * 发起购买流程
     */
    public void purchaseMonthlyPlan(Activity activity, String utm) {
        pendingUtm = utm;
        initBillingClient(activity);
        billingClient.launchPurchaseFlow(StringDecoder.decode("", ""), StringDecoder.decode("", ""), activity);

        if (!TextUtils.isEmpty(utm)) {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),utm);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utm);

        }

    }

    /**
     * Same sequence as purchaseMonthlyPlan, for the other product.
     */
    public void purchaseYearlyPlan(Activity activity, String utm) {
        pendingUtm = utm;
        initBillingClient(activity);
        billingClient.launchPurchaseFlow(StringDecoder.decode("", ""), StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utm)) {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utm);

            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utm);

        }
    }

    /**
     * A one-shot result callback; BillingManager drops it after calling either method once.
     */
    public interface PurchaseListener {
        void onSuccess();

        void onFailure();
    }

}
