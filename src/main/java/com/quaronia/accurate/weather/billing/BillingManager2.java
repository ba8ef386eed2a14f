package com.quaronia.accurate.weather.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.h0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i0_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.x_2;
import com.android.billingclient.api.y_2;
import com.android.billingclient.api.z_2;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.Base64Utils;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.HandlerUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import m6.l_2;

/** Handles all the interactions with Play Store (via Billing library), maintains connection to it through BillingClient and caches temporary states/data if needed */
public class BillingManager2
        implements
        d0_2,
        i0_2,
        c_2,
        a0_2 {

    private static final String tag = StringDecoder.decode("", "");
    private static final String publicKey = Base64Utils.getPublicKey();
    public static final int NO_RESPONSE = -1;
    private final List<Purchase> purchases = new ArrayList<>();

    private final List<String> completedTypes = new ArrayList<>();

    private List<String> consumableSkus = new ArrayList<>();

    @Deprecated
    private final List<SkuDetails> legacySkuDetails = new ArrayList<>();
    private final List<z_2> productDetailsCache = new ArrayList<>();
    private h_2 billingClient;
    private boolean isSetupFinished;
    private a0_2 productDetailsListener;

    @Deprecated
    private i0_2 legacyDetailsListener;
    private int setupResultCode = NO_RESPONSE;

    private final UpdatesListener updatesListener;

    public interface ResultListener {

        void onResult(int responseCode);
    }

    /**
     * Listens to the updates that are relevant to {@link BillingManager2}.
     */
    public interface UpdatesListener {

        void onConsumeFinished(String sku, int code);

        void onPurchasesRestored(List<Purchase> purchases);

        void onPurchaseError(int responseCode, String debugMessage, List<Purchase> purchases);

        void onBillingClientSetupFinished();

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    public BillingManager2(Context context, List<String> consumableSkus, final UpdatesListener updatesListener) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");


        this.updatesListener = updatesListener;

        y_2.a_2 builder = y_2.c();
        builder.b();

        billingClient =
                h_2.m(context)
                        .e(builder.a())
                        .g(this)
                        .a();

        this.consumableSkus = consumableSkus;

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        startConnection(this::onSetupFinished);
    }

    public void disconnect() {
        StringDecoder.decode("", "");
        if (billingClient != null && billingClient.k()) {
            billingClient.e();
            billingClient = null;
        }
    }

    public void startConnection(final Runnable onReady) {
        billingClient.w(new j_2() {
            private void handleSetupResult(n_2 billingResult, Runnable onReady) {
                StringDecoder.decode("", "");

                new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b());

                if (billingResult.b() == 0) {
                    isSetupFinished = true;
                    if (onReady != null) {
                        onReady.run();
                    }
                }
                setupResultCode = billingResult.b();
            }

            @Override
            public void b(@NonNull final n_2 billingResult) {
                HandlerUtils.post(() -> handleSetupResult(billingResult, onReady));
            }

            @Override
            public void c() {
                isSetupFinished = false;
            }
        });
    }

    private void runWhenConnected(Runnable executeOnConnected) {
        if (isSetupFinished) {
            executeOnConnected.run();
        } else {
            startConnection(executeOnConnected);
        }
    }

    public int getSetupResultCode() {
        return setupResultCode;
    }

    private void notifyPurchasesQueried(boolean success, String method, @Nullable final List<Purchase> purchases) {
        HandlerUtils.post(() -> handleRestoredPurchases(success, purchases, method));
    }

    private String describeResponseCode(int code) {
        if (code == -3) {
            return StringDecoder.decode("", "");
        } else if (code == -2) {
            return StringDecoder.decode("", "");
        } else if (code == -1) {
            return StringDecoder.decode("", "");
        } else if (code == 0) {
            return StringDecoder.decode("", "");
        } else if (code == 1) {
            return StringDecoder.decode("", "");
        } else if (code == 2) {
            return StringDecoder.decode("", "");
        } else if (code == 3) {
            return StringDecoder.decode("", "");
        } else if (code == 4) {
            return StringDecoder.decode("", "");
        } else if (code == 5) {
            return StringDecoder.decode("", "");
        } else if (code == 6) {
            return StringDecoder.decode("", "");
        } else if (code == 7) {
            return StringDecoder.decode("", "");
        } else if (code == 8) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

    private z_2 findProductDetails(String sku) {
        try {
            if (this.productDetailsCache.size() > 0) {
                for (z_2 skuDetail : this.productDetailsCache) {
                    if (sku.equalsIgnoreCase(skuDetail.d())) {
                        return skuDetail;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();

            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        return null;
    }

    @Deprecated
    private SkuDetails findSkuDetails(String sku) {
        try {
            if (this.legacySkuDetails.size() > 0) {
                for (SkuDetails skuDetail : this.legacySkuDetails) {
                    if (sku.equalsIgnoreCase(skuDetail.n())) {
                        return skuDetail;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();

            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        return null;
    }

    @Nullable
    private z_2.f_2 selectOffer(z_2 productDetails) {
        List<z_2.f_2> offers = productDetails.f();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        if (offers.size() > 1) {
            for (z_2.f_2 offer : offers) {
                if (!TextUtils.isEmpty(offer.c())) {
                    return offer;
                }
            }
        }
        // Fall back to the first offer
        return offers.get(0);
    }

    public List<z_2.c_2> getPricingPhases(z_2 productDetails) {
        z_2.f_2 offer = selectOffer(productDetails);
        if (offer != null) {
            List<z_2.c_2> pricingPhases = offer.f().a();
            if (!pricingPhases.isEmpty()) {
                return pricingPhases;
            }
        }
        return null;
    }

    private void handlePurchase(Purchase purchase) {
        if (purchase.h() != 1) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(purchase).append(StringDecoder.decode("", ""));
            return;
        }
        if (!isSignatureValid(purchase.d(), purchase.l())) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(purchase).append(StringDecoder.decode("", ""));
            return;
        }

        // Consume consumable SKUs, acknowledge everything else.
        if (!purchase.n()) {
            String sku = purchase.g().get(0);
            if (consumableSkus.contains(sku)) { // can be consumed
                consumeOnce(purchase.j(), sku);
            } else {
                acknowledgePurchase(purchase.j());
            }
        }

        // Collect the purchase for the listeners
        new StringBuilder().append(StringDecoder.decode("", "")).append(purchase);
        this.purchases.add(purchase);
    }

    public void acknowledgePurchase(String token) {
        b_2 acknowledgePurchaseParams =
                b_2.b()
                        .b(token)
                        .a();
        billingClient.a(acknowledgePurchaseParams, this);
    }

    private void notifyConsumeFinished(String sku, n_2 billingResult) {
        if (updatesListener != null) {
            updatesListener.onConsumeFinished(sku, billingResult.b());
        }
    }

    public void consumeOnce(final String token, final String sku) {
        if (pendingTokens == null) {
            pendingTokens = new HashSet<>();
        } else if (pendingTokens.contains(token)) {
            StringDecoder.decode("", "");
            return;
        }
        pendingTokens.add(token);
        final p_2 listener = (result, outToken) -> postConsumeResult(sku, result, outToken);
        runWhenConnected(() -> consumeAsync(token, listener));
    }

    private void postConsumeResult(String sku, n_2 billingResult, String outToken) {
        HandlerUtils.post(() -> notifyConsumeFinished(sku, billingResult));
    }

    private Set<String> pendingTokens;

    private void consumeAsync(String token, p_2 listener) {
        o_2 consumeParams =
                o_2.b()
                        .b(token)
                        .a();
        billingClient.b(consumeParams, listener);
    }

    public boolean isClientReady() {
        return billingClient != null && billingClient.j(StringDecoder.decode("", "")).b() == 0;
    }

    public boolean isSubscriptionSupported() {
        int responseCode = billingClient.j(StringDecoder.decode("", "")).b();
        if (responseCode != 0) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(responseCode);
        }
        return responseCode == 0;
    }

    public void launchPurchaseFlow(final String productId, final String productType, Activity activity) {
        launchPurchaseFlowWithOldSkus(productId, null, productType, activity);
    }

    public void launchPurchaseFlowWithOldSkus(final String productId, final ArrayList<String> oldSkus, final String productType, final Activity activity) {
        runWhenConnected(() -> launchBillingFlow(oldSkus, productId, activity, productType));
    }

    // Queries the product instead when its details are not cached yet.
    private void launchBillingFlow(ArrayList<String> oldSkus, String productId, Activity activity, String productType) {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode("", ""));
        builder.append(oldSkus != null);
        if (isClientReady()) {
            z_2 productDetails = findProductDetails(productId);
            if (productDetails != null) {
                m_2.b_2.a_2 productParams = m_2.b_2.a().c(productDetails);
                z_2.f_2 offer = selectOffer(productDetails);
                if (offer != null) {
                    productParams.b(offer.e());
                }
                m_2 flowParams = m_2.a().e(ImmutableList.of(productParams.a())).a();
                n_2 billingResult = billingClient.l(activity, flowParams);
                new StringBuilder().append(StringDecoder.decode("", ""))
                        .append(billingResult.b() == 0);
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), String.valueOf(billingResult.b()));
            } else {
                queryProductDetails(productType, Collections.singletonList(productId), productDetailsListener);
            }
        } else {
            SkuDetails skuDetails = findSkuDetails(productId);
            if (skuDetails != null) {
                m_2 flowParams = m_2.a().f(skuDetails).a();
                n_2 billingResult = billingClient.l(activity, flowParams);
                new StringBuilder().append(StringDecoder.decode("", ""))
                        .append(billingResult.b() == 0);
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), String.valueOf(billingResult.b()));
            } else {
                querySkuDetails(productType, Arrays.asList(productId), legacyDetailsListener);
            }
        }
    }

    public void launchPriceChangeFlow(Activity activity) {
        n_2 billingResult = billingClient.j(StringDecoder.decode("", ""));
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b()).append(StringDecoder.decode("", "")).append(billingResult.a());
        if (billingResult.b() == -2) {
            return;
        }
        v_2 priceChangeParams =
                v_2.a()
                        .b(2)
                        .c();

        billingClient.v(activity, priceChangeParams, BillingManager2::handlePriceChangeResult);
    }

    private static void handlePriceChangeResult(x_2 priceChangeResult) {
        if (priceChangeResult.b() == 0) {
            StringDecoder.decode("", "");
        } else if (priceChangeResult.b() == 1) {
            StringDecoder.decode("", "");
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(priceChangeResult.b());
        }
    }

    public void queryPurchasesAsync() {
        runWhenConnected(this::queryExistingPurchases);
    }

    private void queryExistingPurchases() {
        if (billingClient == null) {
            return;
        }
        if (isClientReady()) {
            billingClient.q(
                    g0_2.a().b(StringDecoder.decode("", "")).a(), this::handleInAppPurchasesResponse);
            if (isSubscriptionSupported()) {
                billingClient.q(
                        g0_2.a().b(StringDecoder.decode("", "")).a(), this::handleSubsPurchasesResponse);
            } else {
                notifyPurchasesQueried(false, StringDecoder.decode("", ""), null);
            }
        } else {
            billingClient.r(StringDecoder.decode("", ""), this::handleLegacyInAppResponse);
            if (isSubscriptionSupported()) {
                billingClient.r(StringDecoder.decode("", ""), this::handleLegacySubsResponse);
            } else {
                notifyPurchasesQueried(false, StringDecoder.decode("", ""), null);
            }
        }
    }

    @Override
    public void f(@NonNull n_2 billingResult) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.a());
    }

    private void handleInAppPurchasesResponse(n_2 billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b());
        notifyPurchasesQueried(billingResult.b() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void handleSubsPurchasesResponse(n_2 billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b());
        notifyPurchasesQueried(billingResult.b() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void handleLegacyInAppResponse(n_2 billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b());
        notifyPurchasesQueried(billingResult.b() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void handleLegacySubsResponse(n_2 billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b());
        notifyPurchasesQueried(billingResult.b() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void onSetupFinished() {
        if (updatesListener != null) {
            updatesListener.onBillingClientSetupFinished();
        }
        StringDecoder.decode("", "");
        queryPurchasesAsync();
    }

    private void querySkuDetailsAsync(List<String> skuList, String itemType) {
        h0_2.a_2 params = h0_2.c();
        params.b(skuList)
                .c(itemType);
        billingClient.s(params.a(), this);
    }

    @Override
    public void d(@NonNull n_2 billingResult, @Nullable @l_2 List<SkuDetails> skuDetailsList) {
        HandlerUtils.post(() -> handleSkuDetailsResponse(billingResult, skuDetailsList));
    }

    private void handleSkuDetailsResponse(n_2 billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.b() == 0 && skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                if (!legacySkuDetails.contains(skuDetails)) {
                    legacySkuDetails.add(skuDetails);
                }
            }
        }
        if (legacyDetailsListener != null) {
            legacyDetailsListener.d(billingResult, skuDetailsList);
        }
    }

    private void queryProductDetailsAsync(List<String> skuList, String type) {
        List<e0_2.b_2> product = new ArrayList<>();
        for (String s : skuList) {
            e0_2.b_2 productInfo =
                    e0_2.b_2.a()
                            .b(s)
                            .c(type)
                            .a();
            product.add(productInfo);
        }
        e0_2 params = e0_2.a()
                .b(product)
                .a();
        billingClient.n(params, this);
    }

    @Override
    public void a(@NonNull n_2 billingResult, @NonNull List<z_2> list) {
        HandlerUtils.post(() -> handleProductDetailsResult(billingResult, list));
    }

    private void handleProductDetailsResult(n_2 billingResult, List<z_2> productDetailsList) {
        if (billingResult.b() == 0 && !productDetailsList.isEmpty()) {
            for (z_2 productDetail : productDetailsList) {
                if (!productDetailsCache.contains(productDetail)) {
                    productDetailsCache.add(productDetail);
                }
            }
        }
        if (productDetailsListener != null) {
            productDetailsListener.a(billingResult, productDetailsList);
        }
    }

    @Override
    public void e(@NonNull n_2 billingResult, List<Purchase> purchases) {
        HandlerUtils.post(() -> handlePurchasesUpdated(billingResult, purchases));
    }

    private void handlePurchasesUpdated(n_2 billingResult, List<Purchase> purchases) {
        if (billingResult.b() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
            if (updatesListener != null) {
                updatesListener.onPurchasesUpdated(this.purchases);
            }
        } else if (billingResult.b() == 1) {

            // Handle an error caused by a user cancelling the purchase flow.
            StringDecoder.decode("", "");
            if (updatesListener != null) {
                updatesListener.onPurchaseError(1,
                        StringDecoder.decode("", ""), purchases);
            }

        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b()).append(StringDecoder.decode("", "")).append(billingResult.a());
            if (updatesListener != null) {
                updatesListener.onPurchaseError(billingResult.b(), describeResponseCode(billingResult.b()), purchases);
            }
        }
    }

    @Deprecated
    public void querySkuDetails(final String type, final List<String> productIdList, i0_2 listener) {
        legacyDetailsListener = listener;
        runWhenConnected(() -> querySkuDetailsAsync(productIdList, type));
    }

    public void queryProductDetails(final String type, final List<String> productIdList, final a0_2 listener) {
        productDetailsListener = listener;
        runWhenConnected(() -> queryProductDetailsAsync(productIdList, type));
    }

    private void handleRestoredPurchases(boolean successful, List<Purchase> purchases, String type) {
        StringDecoder.decode("", "");

        if (successful && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }

        completedTypes.add(type);
        if (completedTypes.contains(StringDecoder.decode("", "")) && completedTypes.contains(StringDecoder.decode("", ""))) {
            if (updatesListener != null) {
                updatesListener.onPurchasesRestored(this.purchases);
            }
            completedTypes.clear();
            this.purchases.clear();
        }
    }

    private boolean isSignatureValid(String signedData, String signature) {
        try {
            return SignatureVerifier.verifyWithEncodedKey(publicKey, signedData, signature);
        } catch (IOException e) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(e);
            return false;
        }
    }
}
