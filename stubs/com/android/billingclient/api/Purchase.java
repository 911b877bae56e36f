// Stand-in for the Play Billing Library's Purchase (not served here): a purchase made, not yet
// acknowledged.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Always purchased and never acknowledged here, unlike the library's Purchase, which reports its
 * real state and acknowledgement.
 */
public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    private final String sku;
    private final String purchaseToken;

    Purchase(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return false;
    }
}
