/*
 * A queued task that turns product ids of one type into a details query. It always answers through
 * the two-argument callback, with an empty list whenever nothing came back.
 */
package billingclient;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Asks the store for the details (offers, prices) of products of one type. */
public final class QueryDetailsTask extends BillingClientWrapper.Task {
    /** The answer: its status string, and the products found. */
    public interface Callback {
        /**
         * This is the only abstract method, so a lambda can implement Callback. The default
         * overload then drops the details and passes on only the status.
         */
        void onQueryResult(String status);

        default void onQueryResult(String status, List<ProductDetails> details) {
            onQueryResult(status);
        }
    }

    public final BillingClientWrapper wrapper;
    public final List<String> productIds;
    public final String productType;
    public final Context context;
    public final Callback callback;

    public QueryDetailsTask(BillingClientWrapper wrapper, List productIds, String productType, Context context,
            Callback callback) {
        this.wrapper = wrapper;
        this.productIds = productIds;
        this.productType = productType;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run(BillingClient client) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Null and empty ids are skipped, and every id gets the same productType. Example: the ids
        // a, "" and null give a one-product query for a.
        for (String id : productIds) {
            if (id != null && !id.isEmpty()) {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build());
            }
        }
        // With nothing to ask, the store is not called. The status is this text, not OK, so a
        // caller that reads only the status sees a failure.
        if (products.isEmpty()) {
            callback.onQueryResult("no product to query", Collections.emptyList());
            return;
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> callback.onQueryResult(BillingClientWrapper.status(result), details));
    }

    @Override
    public void fail(String status) {
        // A connection failure also gives an empty list. Callers must check the status against OK,
        // not the list, to tell a failure from no products found.
        callback.onQueryResult(status, Collections.emptyList());
    }
}
