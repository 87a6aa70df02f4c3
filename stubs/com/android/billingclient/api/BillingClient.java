// Stand-in for Play Billing's BillingClient. No store is behind it: SKU details come from the
// catalogue a run or test gives it, purchases exist only when a test's own call adds one, and a
// purchase flow ends unpaid, buying nothing.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    public static final Map<String, SkuDetails> catalogue = new HashMap<>();
    public static final List<Purchase> purchases = new ArrayList<>();

    public final Context context;
    public final PurchasesUpdatedListener listener;
    public final List<String> launchedSkus = new ArrayList<>();

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public List<SkuDetails> querySkuDetails(List<String> skus) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : skus) {
            if (catalogue.containsKey(sku)) {
                details.add(catalogue.get(sku));
            }
        }
        return details;
    }

    public List<Purchase> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    public BillingResult launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        launchedSkus.add(skuDetails.getSku());
        // Play Billing shows its purchase screen and reports the outcome to the listener later.
        // This stub instead reports BILLING_UNAVAILABLE with null purchases to the listener at
        // once, before it returns.
        BillingResult result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE);
        listener.onPurchasesUpdated(result, null);
        return result;
    }
}
