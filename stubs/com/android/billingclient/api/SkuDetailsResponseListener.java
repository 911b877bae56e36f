// Stand-in for the Play Billing Library's SkuDetailsResponseListener (not served here).
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList);
}
