package com.obsalio.cutememo.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.billing.util.IabBroadcastReceiver;
import com.obsalio.cutememo.billing.util.IabHelper;
import com.obsalio.cutememo.billing.util.IabResult;
import com.obsalio.cutememo.billing.util.Inventory;
import com.obsalio.cutememo.billing.util.Purchase;
import com.obsalio.cutememo.memo.IsNoAd;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.TLog;

public class BillingManager implements IabBroadcastReceiver.IabBroadcastListener {

    public static String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    private Context mContext;

    private IsNoAd mIsNoAdListener;

    // The helper object
    IabHelper mHelper;

    // Receiver notified of purchase updates while the app is running.
    IabBroadcastReceiver mBroadcastReceiver;

    private IInAppBillingService mBillingService;

    boolean mIsNoAd = false;

    static final String SKU_REMOVE_ADS_1 = "remove_ads_1";

    static final int RC_REQUEST = 70001; // arbitrary but unique

    public static String PAYLOAD_NO_AD = "no_ad";


    ServiceConnection mServiceConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder service) {
            mBillingService = IInAppBillingService.Stub.asInterface(service);
        }

        public void onServiceDisconnected(ComponentName name) {
            mBillingService = null;
        }
    };

    /**
     * 매장 인벤토리 요청 콜백
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            TLog.d("Query inventory finished.");

            if (mHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
                complain("Failed to query inventory: " + result);
                return;
            }

            TLog.d("Query inventory was successful.");

            /*
                 * Check for items we own. Notice that for each purchase, we check
                 * the developer payload to see if it's correct! See
                 * verifyDeveloperPayload().
                 */

            Purchase noAdPurchase = inventory.getPurchase(SKU_REMOVE_ADS_1);
            TLog.d("noAdPurchase " + noAdPurchase);
            mIsNoAd = (noAdPurchase != null && verifyDeveloperPayload(noAdPurchase));
            TLog.d("User is " + (mIsNoAd ? "PREMIUM" : "NOT PREMIUM"));

            String cheatStr = PreferenceUtil.getCheatkey(mContext);
            if (cheatStr.equalsIgnoreCase("hads")) {

                TLog.d("Cheat show");
                mIsNoAd = false;
            } else if (cheatStr.equalsIgnoreCase("hadsno")) {
                TLog.d("Cheat no show");
                mIsNoAd = true;
            }


            mIsNoAdListener.resuleNoAd(true);


        }
    };



    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            TLog.d("Purchase finished: " + result + ", purchase: " + purchase);

            if (mHelper == null) return;

            if (result.isFailure()) {
                complain(mContext.getString(R.string.billing_purchase_no_ads_error));
                return;
            }
            if (!verifyDeveloperPayload(purchase)) {
                complain("Error purchasing. Authenticity verification failed.");
                return;
            }

            TLog.d("Purchase successful.");

            if (purchase.getSku().equals(SKU_REMOVE_ADS_1)) {
                // bought the premium upgrade!
                TLog.d("Purchase is premium upgrade. Congratulating user.");
                alert(mContext.getString(R.string.billing_purchase_no_ads));

                PreferenceUtil.setNoAds(mContext, true);

            }
        }
    };



    public BillingManager(Context context, IsNoAd isNoAdListener) {

        mContext = context;

        mIsNoAdListener = isNoAdListener;

        // Create the helper, passing it our context and the public key to verify signatures with
        TLog.d("Creating IAB helper.");
        mHelper = new IabHelper(mContext, base64EncodedPublicKey);

        // enable debug logging (for a production application, you should set this to false).
        mHelper.enableDebugLogging(false);

        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        TLog.d("Starting setup.");
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                TLog.d("Setup finished.");

                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    complain("Problem setting up in-app billing: " + result);
                    return;
                }
                // Have we been disposed of in the meantime? If so, quit.
                if (mHelper == null) return;

                // Dynamically register for broadcast messages about updated purchases.
                // The receiver is registered after IabHelper is set up, but before
                // the inventory is queried.
                mBroadcastReceiver = new IabBroadcastReceiver(BillingManager.this);
                IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                mContext.registerReceiver(mBroadcastReceiver, broadcastFilter);
                IntentFilter promoFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                mContext.registerReceiver(mBroadcastReceiver, promoFilter);
                TLog.d("Setup successful. Querying inventory.");

                mHelper.queryInventoryAsync(mGotInventoryListener);
            }
        });

    }





    @Override
    public void receivedBroadcast() {
        // Received a broadcast notification that the inventory of items has changed
        TLog.d("Received broadcast notification. Querying inventory.");
        mHelper.queryInventoryAsync(mGotInventoryListener);

    }


    public IabHelper getHelper() {
        return mHelper;
    }


    public void unregisterReceiver() {
        TLog.d("unregisterReceiver");

        // very important:
        if (mBroadcastReceiver != null) {
            TLog.d("mContext.unregisterReceiver(mBroadcastReceiver);");
            try {
                mContext.unregisterReceiver(mBroadcastReceiver);
            } catch(IllegalArgumentException e) {
                Log.d("billingex","illegal : " + e.getMessage());
            } catch (Exception e) {
                Log.d("billingex","exce : " + e.getMessage());
            }

        }
    }



    public void onBuyButtonClicked() {
        TLog.d("Upgrade button clicked; launching purchase flow for upgrade.");

        try {
            mHelper.launchPurchaseFlow((Activity) mContext, SKU_REMOVE_ADS_1, RC_REQUEST,
                    mPurchaseFinishedListener, PAYLOAD_NO_AD);
        } catch (Exception e) {
            TLog.e("launchPurchaseFlow : " + e.getMessage() );
        }

    }


    public void disposeHelper() {

        if (mHelper != null) mHelper.dispose();
        mHelper = null;
    }

    void complain(String message) {
        TLog.d("**** TrivialDrive Error: " + message);
        alert(message);
    }

    void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(mContext);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        TLog.d("Showing alert dialog: " + message);
        bld.create().show();
    }

    /** Verifies the developer payload of a purchase. */
    boolean verifyDeveloperPayload(Purchase p) {
        String payload = p.getDeveloperPayload();
        TLog.d("payload " + payload);

        return payload.equalsIgnoreCase(PAYLOAD_NO_AD);
    }

}
