/*
 * Receives the outcome of billing setup and, when a connection exists, starts a purchase query for
 * one-time ("inapp") products. It hands a shared empty list and the same connection to
 * PurchaseQueryListener, which goes on to query subscriptions. A setup failure and a null
 * connection are both reported through queryCallback.onPurchasesResult.
 */
package billing;

import billingapi.BillingConnection;
import com.android.billingclient.api.QueryPurchasesParams;

import android.content.Context;

import java.util.ArrayList;

import setup.BillingSetupListener;

import app.billing.BillingManager.PurchaseQueryCallback;

public final class BillingClientCallback implements BillingSetupListener {

    public final Context context;
    public final CloudStoreManager logger;
    public final PurchaseQueryCallback queryCallback;


    public BillingClientCallback(CloudStoreManager logger,  Context context,  PurchaseQueryCallback queryCallback) {
        this.logger = logger;
        this.context = context;
        this.queryCallback = queryCallback;
    }

    @Override
    public final void onFailure(String str) {
        this.queryCallback.onPurchasesResult(str);
    }

    @Override
    public final void onClientReady(BillingConnection client) {

        if (client != null) {
            // Starts empty and collects in-app and then subscription purchases across both
            // queries; the listener owns it from here on.
            ArrayList arrayList = new ArrayList();
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType("inapp");
            client.queryPurchases(builder.build(), new PurchaseQueryListener(this, arrayList, client));
            return;
        }

        this.queryCallback.onPurchasesResult("init billing client return null");
        // Dereferences logger, so a null logger fails here before the static log call.
        this.logger.getClass();
        CloudStoreManager.log(this.context, "init billing client return null");
    }
}
