/*
 * Sells the ad-free mode through Play Billing. onCreate sets the five labels, builds the billing
 * client with this activity as purchase listener and connects; once connected it asks the store
 * for the four subscriptions and the one-time product, caches each answer in skuDetailsMap and
 * appends its price to the matching label. A click looks its product up in that cache to launch
 * the purchase flow, and onPurchasesUpdated turns the mode on for each completed purchase and
 * acknowledges it.
 */
package com.obsalio.cutememo.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.databinding.ActivityRemoveAdsBinding;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.TLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * The upgrade screen: Pro and Lite subscriptions (monthly, yearly) and the one-time ad removal,
 * each with its store price. Any of them, once purchased, turns the ad-free mode on.
 */
public class RemoveAdsActivity extends PasscodeBaseActivity implements PurchasesUpdatedListener {

  /**
   * Product IDs as known to the store; priceView and the click handlers map between them and the
   * five rows.
   */
  static final String SKU_PRO_M = "pro_monthly";
  static final String SKU_PRO_Y = "pro_yearly";
  static final String SKU_LITE_M = "lite_monthly";
  static final String SKU_LITE_Y = "lite_yearly";
  static final String SKU_REMOVE_ADS = "remove_ads_1";

  View proM;
  View proY;
  View liteM;
  View liteY;
  View ad;
  TextView textViewProM;
  TextView textViewProY;
  TextView textViewLiteM;
  TextView textViewLiteY;
  TextView textViewAd;

  private BillingClient billingClient;
  /**
   * Filled asynchronously by the detail queries, keyed by product ID; purchase can launch a flow
   * only for products found here.
   */
  private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(ActivityRemoveAdsBinding.inflate(getLayoutInflater()).getRoot());
    ButterKnife.bind(this);

    // Labels are set before connecting so that each price is appended after its label later.
    textViewProM.setText(R.string.upgrade_pro_monthly);
    textViewProY.setText(R.string.upgrade_pro_yearly);
    textViewLiteM.setText(R.string.upgrade_lite_monthly);
    textViewLiteY.setText(R.string.upgrade_lite_yearly);
    textViewAd.setText(R.string.upgrade_remove_ads);

    billingClient = BillingClient.newBuilder(this)
        .setListener(this)
        .enablePendingPurchases()
        .build();
    billingClient.startConnection(new BillingClientStateListener() {
      @Override
      public void onBillingSetupFinished(BillingResult billingResult) {
        // Any other setup result queries nothing, so the cache stays empty and every purchase
        // click shows the error toast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
          // Subscriptions and one-time products are queried separately because one query takes one
          // product type.
          querySkuDetails(BillingClient.SkuType.SUBS, Arrays.asList(SKU_PRO_M, SKU_PRO_Y, SKU_LITE_M, SKU_LITE_Y));
          querySkuDetails(BillingClient.SkuType.INAPP, Arrays.asList(SKU_REMOVE_ADS));
        }
      }

      @Override
      public void onBillingServiceDisconnected() {
        TLog.d("billing disconnected");
      }
    });
  }

  @Override
  protected void onDestroy() {
    // Releases the billing connection together with the screen.
    billingClient.endConnection();
    super.onDestroy();
  }

  private void querySkuDetails(String type, List<String> skus) {
    SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build();
    billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
      if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
        return;
      }
      for (SkuDetails skuDetails : skuDetailsList) {
        skuDetailsMap.put(skuDetails.getSku(), skuDetails);
        TextView price = priceView(skuDetails.getSku());
        // E.g. the label, two spaces, then the store's formatted price; an ID with no row is only
        // cached.
        if (price != null) price.append("  " + skuDetails.getPrice());
      }
    });
  }

  private TextView priceView(String sku) {
    switch (sku) {
      case SKU_PRO_M: return textViewProM;
      case SKU_PRO_Y: return textViewProY;
      case SKU_LITE_M: return textViewLiteM;
      case SKU_LITE_Y: return textViewLiteY;
      case SKU_REMOVE_ADS: return textViewAd;
      default: return null;
    }
  }

  private void purchase(String sku) {
    SkuDetails skuDetails = skuDetailsMap.get(sku);
    // Until the store has answered there is nothing to buy.
    if (skuDetails == null) {
      Toast.makeText(this, R.string.billing_purchase_no_ads_error, Toast.LENGTH_SHORT).show();
      return;
    }
    billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
  }

  @Override
  public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
    // Any other result, including the user cancelling the flow, shows the error toast.
    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
      Toast.makeText(this, R.string.billing_purchase_no_ads_error, Toast.LENGTH_SHORT).show();
      return;
    }
    for (Purchase purchase : purchases) {
      // A pending purchase grants nothing until it is paid.
      if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
      PreferenceUtil.setModeAds(true);
      // Play Billing refunds purchases not acknowledged within three days; an already acknowledged
      // purchase is left as it is.
      if (!purchase.isAcknowledged()) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.getPurchaseToken())
            .build();
        billingClient.acknowledgePurchase(params, result -> TLog.d("acknowledged " + result.getResponseCode()));
      }
      // One dialog per completed purchase in this update.
      new MaterialAlertDialogBuilder(this)
          .setMessage(R.string.billing_purchase_no_ads)
          .setPositiveButton(R.string.ok, null)
          .show();
    }
  }

  void clickProM() {
    purchase(SKU_PRO_M);
  }

  void clickProY() {
    purchase(SKU_PRO_Y);
  }

  void clickLiteM() {
    purchase(SKU_LITE_M);
  }

  void clickLiteY() {
    purchase(SKU_LITE_Y);
  }

  void clickRemoveAd() {
    purchase(SKU_REMOVE_ADS);
  }

  void backButton() {
    // finishPasscode passes the unlock back, so the screen returned to is not locked again.
    finishPasscode();
  }
}
