/*
 * Wraps the Play Billing library client: it connects at construction, restores existing purchases
 * once setup succeeds, fetches product details, launches purchase flows and finishes each verified
 * purchase by consuming or acknowledging it. This object is the library's listener for purchases,
 * details and acknowledgements, and each callback is re-posted through HandlerUtils.post before
 * the shared lists and caches are touched. Work that needs a connection goes through
 * runWhenConnected, which runs it at once or reconnects and runs it when setup returns OK.
 * Verified purchases gather in one list that is passed to the UpdatesListener after a purchase
 * flow and after a restore, and it is emptied when a restore completes. The ProductDetails API is
 * used when a feature check passes, and the deprecated SkuDetails calls otherwise.
 */
package com.quaronia.accurate.weather.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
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


/** Handles all the interactions with Play Store (via Billing library), maintains connection to it through BillingClient and caches temporary states/data if needed */
public class BillingManager2
        implements
        PurchasesUpdatedListener,
        SkuDetailsResponseListener,
        AcknowledgePurchaseResponseListener,
        ProductDetailsResponseListener {

    private static final String tag = StringDecoder.decode("", "");
    /**
     * Encoded key handed to SignatureVerifier for every purchase signature check; being static
     * final, it is read once when the class is initialised.
     */
    private static final String publicKey = Base64Utils.defaultValue();
    /**
     * Value setupResultCode holds until the first setup callback has been handled.
     */
    public static final int NO_RESPONSE = -1;
    /**
     * Verified purchases collected by handlePurchase from both purchase flows and restores; the
     * same list object is passed to listeners and is cleared once both restore queries have
     * reported.
     */
    private final List<Purchase> purchases = new ArrayList<>();

    /**
     * Labels of the purchase queries that have reported back in the current restore;
     * handleRestoredPurchases fires onPurchasesRestored once both expected labels are present.
     */
    private final List<String> completedTypes = new ArrayList<>();

    /**
     * Product ids that are consumed rather than acknowledged; the constructor replaces this with
     * the caller's list reference, and handlePurchase matches only a purchase's first product
     * against it.
     */
    private List<String> consumableSkus = new ArrayList<>();

    @Deprecated
    private final List<SkuDetails> legacySkuDetails = new ArrayList<>();
    /**
     * ProductDetails gathered from successful queries, without duplicates by equals;
     * launchBillingFlow can start a flow only for ids found here.
     */
    private final List<ProductDetails> productDetailsCache = new ArrayList<>();
    private BillingClient billingClient;
    /**
     * True only between a setup callback with code 0 and the next service disconnect;
     * runWhenConnected reconnects whenever it is false.
     */
    private boolean isSetupFinished;
    /**
     * Single listener slot replaced by every queryProductDetails call; launchBillingFlow reuses
     * whatever listener was registered last when it has to fetch missing details.
     */
    private ProductDetailsResponseListener productDetailsListener;

    @Deprecated
    private SkuDetailsResponseListener legacyDetailsListener;
    /**
     * Response code of the latest setup callback, stored after onReady has run, so onReady itself
     * still sees the previous value.
     */
    private int setupResultCode = NO_RESPONSE;

    private final UpdatesListener updatesListener;

    public interface ResultListener {

        void onResult(int responseCode);
    }

    /**
     * Listens to the updates that are relevant to {@link BillingManager2}.
     */
    public interface UpdatesListener {

        /**
         * Reports the library's response code for a consumption started by consumeOnce, keyed by
         * product id rather than token.
         */
        void onConsumeFinished(String sku, int code);

        /**
         * Receives the shared purchase list, which is cleared as soon as this returns, so an
         * implementation that keeps it must copy it.
         */
        void onPurchasesRestored(List<Purchase> purchases);

        /**
         * The purchases argument is whatever the library delivered and may be null.
         */
        void onPurchaseError(int responseCode, String debugMessage, List<Purchase> purchases);

        void onBillingClientSetupFinished();

        /**
         * Receives the accumulated purchase list, which can still hold purchases from earlier
         * flows until the next restore completes.
         */
        void onPurchasesUpdated(List<Purchase> purchases);
    }

    /**
     * Builds the client and starts connecting straight away; once setup succeeds, onSetupFinished
     * notifies the listener and begins restoring purchases.
     */
    public BillingManager2(Context context, List<String> consumableSkus, final UpdatesListener updatesListener) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");


        this.updatesListener = updatesListener;

        // Pending one-time purchases are allowed through; handlePurchase skips them until their
        // state becomes purchased.
        PendingPurchasesParams.Builder builder = PendingPurchasesParams.newBuilder();
        builder.enableOneTimeProducts();

        billingClient =
                BillingClient.newBuilder(context)
                        .enablePendingPurchases(builder.build())
                        .setListener(this)
                        .build();

        // Set before the connection starts, so restored purchases handled after setup already see
        // the consumable list.
        this.consumableSkus = consumableSkus;

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        startConnection(this::onSetupFinished);
    }

    /**
     * Ends the connection only when the client reports ready; a client that is not ready is kept,
     * and after a disconnect the null client makes isClientReady false and queryExistingPurchases
     * return early.
     */
    public void disconnect() {
        StringDecoder.decode("", "");
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Asks the library to connect; onReady runs only when setup returns code 0, so work queued
     * through runWhenConnected is dropped if setup fails.
     */
    public void startConnection(final Runnable onReady) {
        billingClient.startConnection(new BillingClientStateListener() {
            private void handleSetupResult(BillingResult billingResult, Runnable onReady) {
                StringDecoder.decode("", "");

                new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());

                if (billingResult.getResponseCode() == 0) {
                    isSetupFinished = true;
                    if (onReady != null) {
                        onReady.run();
                    }
                }
                // Recorded for every setup outcome, including failures, so getSetupResultCode can
                // report why billing is unavailable.
                setupResultCode = billingResult.getResponseCode();
            }

            @Override
            public void onBillingSetupFinished(@NonNull final BillingResult billingResult) {
                // Setup handling is re-posted so that isSetupFinished and onReady change state
                // through HandlerUtils.post instead of inside the library callback.
                HandlerUtils.post(() -> handleSetupResult(billingResult, onReady));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag makes the next runWhenConnected call open a new connection
                // instead of using the dropped one.
                isSetupFinished = false;
            }
        });
    }

    /**
     * Runs the action now when connected; otherwise each call starts its own connection attempt
     * and the action runs only on a successful setup.
     */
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

    /**
     * Results from each purchase query, including the synthetic failure for unsupported
     * subscriptions, go through this, so handleRestoredPurchases always receives one report per
     * expected label.
     */
    private void notifyPurchasesQueried(boolean success, String method, @Nullable final List<Purchase> purchases) {
        HandlerUtils.post(() -> handleRestoredPurchases(success, purchases, method));
    }

    /**
     * Maps the library's response codes -3 through 8 to messages for onPurchaseError; any other
     * code gets the final fallback message.
     */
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

    /**
     * Returns the cached details whose product id matches ignoring case, or null when the cache is
     * empty, nothing matches or the lookup throws; exceptions are logged and recorded to
     * Crashlytics.
     */
    private ProductDetails findProductDetails(String sku) {
        try {
            if (this.productDetailsCache.size() > 0) {
                for (ProductDetails skuDetail : this.productDetailsCache) {
                    if (sku.equalsIgnoreCase(skuDetail.getProductId())) {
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

    /**
     * Legacy counterpart of findProductDetails, matching SkuDetails by sku ignoring case over
     * legacySkuDetails.
     */
    @Deprecated
    private SkuDetails findSkuDetails(String sku) {
        try {
            if (this.legacySkuDetails.size() > 0) {
                for (SkuDetails skuDetail : this.legacySkuDetails) {
                    if (sku.equalsIgnoreCase(skuDetail.getSku())) {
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

    /**
     * Picks the subscription offer used for the flow's offer token: with two or more offers, the
     * first one carrying a non-empty offer id, otherwise the first offer. For example, offers [no
     * id, "trial"] give "trial". Returns null for products without subscription offers, such as
     * one-time products.
     */
    @Nullable
    private ProductDetails.SubscriptionOfferDetails selectOffer(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        if (offers.size() > 1) {
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                if (!TextUtils.isEmpty(offer.getOfferId())) {
                    return offer;
                }
            }
        }
        // Fall back to the first offer
        return offers.get(0);
    }

    /**
     * Returns the pricing phases of the offer chosen by selectOffer, or null when there is no
     * offer or its phase list is empty, so callers must handle null rather than an empty list.
     */
    public List<ProductDetails.PricingPhase> getPricingPhases(ProductDetails productDetails) {
        ProductDetails.SubscriptionOfferDetails offer = selectOffer(productDetails);
        if (offer != null) {
            List<ProductDetails.PricingPhase> pricingPhases = offer.getPricingPhases().getPricingPhaseList();
            if (!pricingPhases.isEmpty()) {
                return pricingPhases;
            }
        }
        return null;
    }

    /**
     * Only purchases in the library's purchased state with a valid signature are finished and
     * collected; pending or unverifiable ones are skipped and are not added to the list.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != 1) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(purchase).append(StringDecoder.decode("", ""));
            return;
        }
        if (!isSignatureValid(purchase.getOriginalJson(), purchase.getSignature())) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(purchase).append(StringDecoder.decode("", ""));
            return;
        }

        // Consume consumable SKUs, acknowledge everything else.
        if (!purchase.isAcknowledged()) {
            // Only the first product id decides between consuming and acknowledging, so a
            // multi-product purchase is treated by its first entry.
            String sku = purchase.getProducts().get(0);
            if (consumableSkus.contains(sku)) { // can be consumed
                consumeOnce(purchase.getPurchaseToken(), sku);
            } else {
                acknowledgePurchase(purchase.getPurchaseToken());
            }
        }

        // Collect the purchase for the listeners
        new StringBuilder().append(StringDecoder.decode("", "")).append(purchase);
        // Already-acknowledged purchases are still collected, so restores report every owned,
        // verified purchase.
        this.purchases.add(purchase);
    }

    /**
     * The outcome arrives in onAcknowledgePurchaseResponse.
     */
    public void acknowledgePurchase(String token) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(token)
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
    }

    private void notifyConsumeFinished(String sku, BillingResult billingResult) {
        if (updatesListener != null) {
            updatesListener.onConsumeFinished(sku, billingResult.getResponseCode());
        }
    }

    /**
     * Starts consuming a token at most once for the lifetime of this manager: tokens are added to
     * pendingTokens and never removed, so a repeat call, even after a failed consumption, returns
     * without calling the library.
     */
    public void consumeOnce(final String token, final String sku) {
        // The set is created lazily on first use; the first call can never be a duplicate.
        if (pendingTokens == null) {
            pendingTokens = new HashSet<>();
        } else if (pendingTokens.contains(token)) {
            StringDecoder.decode("", "");
            return;
        }
        pendingTokens.add(token);
        final ConsumeResponseListener listener = (result, outToken) -> postConsumeResult(sku, result, outToken);
        runWhenConnected(() -> consumeAsync(token, listener));
    }

    /**
     * The returned token is not used; the listener is told the sku captured when consumption
     * started, together with the response code.
     */
    private void postConsumeResult(String sku, BillingResult billingResult, String outToken) {
        HandlerUtils.post(() -> notifyConsumeFinished(sku, billingResult));
    }

    /**
     * Tokens that consumeOnce has already started consuming.
     */
    private Set<String> pendingTokens;

    private void consumeAsync(String token, ConsumeResponseListener listener) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(token)
                        .build();
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * True only when the client exists and a feature check returns code 0; this decision picks the
     * ProductDetails path over the legacy SkuDetails path in launchBillingFlow and
     * queryExistingPurchases.
     */
    public boolean isClientReady() {
        return billingClient != null && billingClient.isFeatureSupported(StringDecoder.decode("", "")).getResponseCode() == 0;
    }

    /**
     * Runs a feature check directly on the client and treats only code 0 as supported; the client
     * must not have been nulled by disconnect.
     */
    public boolean isSubscriptionSupported() {
        int responseCode = billingClient.isFeatureSupported(StringDecoder.decode("", "")).getResponseCode();
        if (responseCode != 0) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(responseCode);
        }
        return responseCode == 0;
    }

    public void launchPurchaseFlow(final String productId, final String productType, Activity activity) {
        launchPurchaseFlowWithOldSkus(productId, null, productType, activity);
    }

    /**
     * The flow is built only after a connection exists; oldSkus only affects a debug message and
     * is not passed to the library.
     */
    public void launchPurchaseFlowWithOldSkus(final String productId, final ArrayList<String> oldSkus, final String productType, final Activity activity) {
        runWhenConnected(() -> launchBillingFlow(oldSkus, productId, activity, productType));
    }

    // Queries the product instead when its details are not cached yet.
    private void launchBillingFlow(ArrayList<String> oldSkus, String productId, Activity activity, String productType) {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode("", ""));
        builder.append(oldSkus != null);
        // A passing feature check selects the ProductDetails API, otherwise the deprecated
        // SkuDetails API is used with its own cache.
        if (isClientReady()) {
            ProductDetails productDetails = findProductDetails(productId);
            if (productDetails != null) {
                BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                // For subscriptions the chosen offer's token must go into the flow params; for
                // one-time products selectOffer yields null and no token is set.
                ProductDetails.SubscriptionOfferDetails offer = selectOffer(productDetails);
                if (offer != null) {
                    productParams.setOfferToken(offer.getOfferToken());
                }
                // Exactly one product goes into each flow.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(ImmutableList.of(productParams.build())).build();
                BillingResult billingResult = billingClient.launchBillingFlow(activity, flowParams);
                new StringBuilder().append(StringDecoder.decode("", ""))
                        .append(billingResult.getResponseCode() == 0);
                // The flow's launch result code is sent to analytics whether or not the flow
                // opened.
                AnalyticsLogger.logEventParam(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), String.valueOf(billingResult.getResponseCode()));
            } else {
                // No flow is launched here; the details are fetched into the cache and the caller
                // must launch again after its listener hears back.
                queryProductDetails(productType, Collections.singletonList(productId), productDetailsListener);
            }
        } else {
            SkuDetails skuDetails = findSkuDetails(productId);
            if (skuDetails != null) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                BillingResult billingResult = billingClient.launchBillingFlow(activity, flowParams);
                new StringBuilder().append(StringDecoder.decode("", ""))
                        .append(billingResult.getResponseCode() == 0);
                AnalyticsLogger.logEventParam(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), String.valueOf(billingResult.getResponseCode()));
            } else {
                // Same fallback on the legacy path, reporting to the last registered legacy
                // listener.
                querySkuDetails(productType, Arrays.asList(productId), legacyDetailsListener);
            }
        }
    }

    /**
     * Shows the library's in-app messages for the transactional category (2), which is how a
     * subscription price change is presented; the feature check must not report code -2, not
     * supported.
     */
    public void launchPriceChangeFlow(Activity activity) {
        BillingResult billingResult = billingClient.isFeatureSupported(StringDecoder.decode("", ""));
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode()).append(StringDecoder.decode("", "")).append(billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == -2) {
            return;
        }
        InAppMessageParams priceChangeParams =
                InAppMessageParams.newBuilder()
                        .addInAppMessageCategoryToShow(2)
                        .build();

        billingClient.showInAppMessages(activity, priceChangeParams, BillingManager2::handlePriceChangeResult);
    }

    /**
     * Result code 0 means no action was needed and 1 means the subscription status was updated;
     * both only produce debug text, and no listener is notified.
     */
    private static void handlePriceChangeResult(InAppMessageResult priceChangeResult) {
        if (priceChangeResult.getResponseCode() == 0) {
            StringDecoder.decode("", "");
        } else if (priceChangeResult.getResponseCode() == 1) {
            StringDecoder.decode("", "");
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(priceChangeResult.getResponseCode());
        }
    }

    /**
     * Restores purchases after ensuring a connection; onSetupFinished also calls this, so a
     * restore runs on every successful setup from the constructor.
     */
    public void queryPurchasesAsync() {
        runWhenConnected(this::queryExistingPurchases);
    }

    /**
     * Issues two queries, each reported under its own label so handleRestoredPurchases can tell
     * when both have finished.
     */
    private void queryExistingPurchases() {
        // After disconnect there is no client to query, and nothing is reported, so no restore
        // completion fires.
        if (billingClient == null) {
            return;
        }
        if (isClientReady()) {
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(StringDecoder.decode("", "")).build(), this::handleInAppPurchasesResponse);
            if (isSubscriptionSupported()) {
                billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(StringDecoder.decode("", "")).build(), this::handleSubsPurchasesResponse);
            } else {
                // Without subscription support the second query is reported as failed with no
                // purchases, so the restore still completes with the first query's results.
                notifyPurchasesQueried(false, StringDecoder.decode("", ""), null);
            }
        } else {
            billingClient.queryPurchasesAsync(StringDecoder.decode("", ""), this::handleLegacyInAppResponse);
            if (isSubscriptionSupported()) {
                billingClient.queryPurchasesAsync(StringDecoder.decode("", ""), this::handleLegacySubsResponse);
            } else {
                notifyPurchasesQueried(false, StringDecoder.decode("", ""), null);
            }
        }
    }

    /**
     * The acknowledgement outcome only builds debug text and is not passed to the UpdatesListener.
     */
    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getDebugMessage());
    }

    /**
     * Each of these four handlers turns one query's result into a report under its own label;
     * success requires code 0.
     */
    private void handleInAppPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
        notifyPurchasesQueried(billingResult.getResponseCode() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void handleSubsPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
        notifyPurchasesQueried(billingResult.getResponseCode() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void handleLegacyInAppResponse(BillingResult billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
        notifyPurchasesQueried(billingResult.getResponseCode() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void handleLegacySubsResponse(BillingResult billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
        notifyPurchasesQueried(billingResult.getResponseCode() == 0, StringDecoder.decode("", ""), purchases);
    }

    /**
     * Runs once setup succeeds: the listener hears first, then purchases are restored.
     */
    private void onSetupFinished() {
        if (updatesListener != null) {
            updatesListener.onBillingClientSetupFinished();
        }
        StringDecoder.decode("", "");
        queryPurchasesAsync();
    }

    private void querySkuDetailsAsync(List<String> skuList, String itemType) {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList)
                .setType(itemType);
        billingClient.querySkuDetailsAsync(params.build(), this);
    }

    /**
     * Legacy details arrive here and are handled after being re-posted, like the other library
     * callbacks.
     */
    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable @javax.annotation.Nullable List<SkuDetails> skuDetailsList) {
        HandlerUtils.post(() -> handleSkuDetailsResponse(billingResult, skuDetailsList));
    }

    /**
     * Successful results are merged into the legacy cache without duplicates; the registered
     * legacy listener is then called even when the query failed.
     */
    private void handleSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                if (!legacySkuDetails.contains(skuDetails)) {
                    legacySkuDetails.add(skuDetails);
                }
            }
        }
        if (legacyDetailsListener != null) {
            legacyDetailsListener.onSkuDetailsResponse(billingResult, skuDetailsList);
        }
    }

    /**
     * Builds one query entry per id, all sharing the same product type; the response comes back
     * through onProductDetailsResponse.
     */
    private void queryProductDetailsAsync(List<String> skuList, String type) {
        List<QueryProductDetailsParams.Product> product = new ArrayList<>();
        for (String s : skuList) {
            QueryProductDetailsParams.Product productInfo =
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(s)
                            .setProductType(type)
                            .build();
            product.add(productInfo);
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(product)
                .build();
        billingClient.queryProductDetailsAsync(params, this);
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        HandlerUtils.post(() -> handleProductDetailsResult(billingResult, list));
    }

    /**
     * Successful, non-empty results are merged into the cache without duplicates, then the last
     * registered listener gets the raw result, including failures.
     */
    private void handleProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() == 0 && !productDetailsList.isEmpty()) {
            for (ProductDetails productDetail : productDetailsList) {
                if (!productDetailsCache.contains(productDetail)) {
                    productDetailsCache.add(productDetail);
                }
            }
        }
        if (productDetailsListener != null) {
            productDetailsListener.onProductDetailsResponse(billingResult, productDetailsList);
        }
    }

    /**
     * Purchase-flow results from the library are re-posted before any state is touched.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        HandlerUtils.post(() -> handlePurchasesUpdated(billingResult, purchases));
    }

    /**
     * Code 0 with purchases finishes each purchase and reports the whole accumulated list; code 1,
     * user cancelled, and every other code go to onPurchaseError with the library's purchase list.
     */
    private void handlePurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
            if (updatesListener != null) {
                updatesListener.onPurchasesUpdated(this.purchases);
            }
        } else if (billingResult.getResponseCode() == 1) {

            // Handle an error caused by a user cancelling the purchase flow.
            StringDecoder.decode("", "");
            if (updatesListener != null) {
                updatesListener.onPurchaseError(1,
                        StringDecoder.decode("", ""), purchases);
            }

        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode()).append(StringDecoder.decode("", "")).append(billingResult.getDebugMessage());
            if (updatesListener != null) {
                // Other failures carry the message chosen by describeResponseCode; for example
                // code 7 gets that method's code 7 message.
                updatesListener.onPurchaseError(billingResult.getResponseCode(), describeResponseCode(billingResult.getResponseCode()), purchases);
            }
        }
    }

    /**
     * Stores the listener in the shared legacy slot, replacing any earlier one, then queries once
     * connected.
     */
    @Deprecated
    public void querySkuDetails(final String type, final List<String> productIdList, SkuDetailsResponseListener listener) {
        legacyDetailsListener = listener;
        runWhenConnected(() -> querySkuDetailsAsync(productIdList, type));
    }

    /**
     * Stores the listener in the shared slot, replacing any earlier one, so only the latest caller
     * hears responses, including later launches that fall back to a query.
     */
    public void queryProductDetails(final String type, final List<String> productIdList, final ProductDetailsResponseListener listener) {
        productDetailsListener = listener;
        runWhenConnected(() -> queryProductDetailsAsync(productIdList, type));
    }

    /**
     * Successful query results are finished and collected through handlePurchase; failed ones
     * still count towards completion so the restore cannot hang.
     */
    private void handleRestoredPurchases(boolean successful, List<Purchase> purchases, String type) {
        StringDecoder.decode("", "");

        if (successful && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }

        // The list allows repeats, so a label arriving twice is stored twice; completion needs
        // only both expected labels to be present.
        completedTypes.add(type);
        // Fires once both expected query labels have reported, passing every purchase collected so
        // far, including ones from earlier purchase flows.
        if (completedTypes.contains(StringDecoder.decode("", "")) && completedTypes.contains(StringDecoder.decode("", ""))) {
            if (updatesListener != null) {
                updatesListener.onPurchasesRestored(this.purchases);
            }
            // Both lists are reset so the next restore starts empty; listeners holding the passed
            // list see it emptied.
            completedTypes.clear();
            this.purchases.clear();
        }
    }

    /**
     * Delegates to SignatureVerifier with the class's encoded key; an IOException counts as an
     * invalid signature, and any other exception propagates to the caller.
     */
    private boolean isSignatureValid(String signedData, String signature) {
        try {
            return SignatureVerifier.verifyWithEncodedKey(publicKey, signedData, signature);
        } catch (IOException e) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(e);
            return false;
        }
    }
}
