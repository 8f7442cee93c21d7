/*
 * Holds the credit packs keyed by store id, with an offer and a shown price for each pack, and
 * starts a purchase. purchaseProduct needs the pack's ProductInfo: without it, it posts the
 * requestCode event; with it, it passes the fragment, id and offer to a PurchaseMatcher through
 * BillingManager.queryPurchases. handlePurchaseResult refreshes the feature flag and reports
 * success to the parent fragment manager under BUY_RESULT_KEY.
 */
package snap.ai.aiart.vm;

import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import app.anim.PurchaseResultCallback;
import app.billing.BillingManager;
import app.billing.ProductInfo;
import app.billing.PurchaseMatcher;
import app.media2.Logger;
import app.ui.BuyCreditsFragment;
import app.ui.ModeType;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.CreditDetailsActivity;

/**
 * The credit packs on sale: each pack's store product and price (cached prices first, then the
 * store's), and buying one. A bought pack is credited once the store confirms and the purchase is
 * consumed (BuyCreditsPurchaseHandler); the screen that opened the packs is then told.
 */
public final class BuyCreditsViewModel extends BaseViewModel {
    /** The credit packs' store ids (the CreditsAdapter's products) mapped to their store offer, once loaded. */
    public final Map<String, ProductInfo> productKeyMap = new LinkedHashMap<>();
    /**
     * This name is the same map object as productKeyMap, so an update made through either name
     * shows through both.
     */
    public final Map<String, ProductInfo> products = productKeyMap;
    /** Each pack's price as shown. */
    public final Map<String, String> productPriceMap = new LinkedHashMap<>();
    /**
     * This name is the same map object as productPriceMap.
     */
    public final Map<String, String> priceMap = productPriceMap;
    /** The event code of "prices changed". */
    public final int requestCode;

    public BuyCreditsViewModel(Application application) {
        super(application);
        // The code is computed once per instance from hashCode(); if the sum passes
        // Integer.MAX_VALUE it wraps around, as int addition does.
        this.requestCode = hashCode() + 40964;
        // All ten ids are seeded with a null offer, and the LinkedHashMap keeps this order, so
        // iteration runs from credits_100 to credits_1500 and then through the pro ids.
        for (String id : new String[]{"credits_100", "credits_300", "credits_600", "credits_900", "credits_1500",
                "credits_100_pro", "credits_300_pro", "credits_600_pro", "credits_900_pro", "credits_1500_pro"}) {
            productKeyMap.put(id, null);
        }
    }

    /** The analytics label of a pack bought from a place. */
    public static String purchaseLabel(ModeType mode, String sku) {
        // A null mode gives an empty prefix: (null, credits_300) yields _credits_300, while a mode
        // named X yields X_credits_300.
        return (mode != null ? mode.name() : "") + "_" + sku;
    }

    public final String getEventLabel(ModeType mode, String sku) {
        return purchaseLabel(mode, sku);
    }

    /**
     * Buys the pack: a purchase of it the store still holds (bought, not yet credited) is handled
     * first; otherwise the store's purchase flow starts. A pack whose offer has not loaded can't be
     * bought: the prices are loaded again.
     */
    public final void purchaseProduct(BuyCreditsFragment fragment, String productId) {
        ProductInfo info = productKeyMap.get(productId);
        // A null offer covers both an id that was never seeded and a seeded id whose offer has not
        // loaded; in both cases requestCode is posted and the method returns.
        if (info == null) {
            Logger.log(3, "BuyCreditsViewModel", "no offer for " + productId);
            postEvent(requestCode);
            return;
        }
        BillingManager.queryPurchases(new PurchaseMatcher(new PurchaseResultCallback(fragment, productId, info), productId));
    }

    /** Credits went through: the screen that opened the packs is told (and closes them). */
    public final void handlePurchaseResult(BuyCreditsFragment fragment, String productId, String orderId) {
        UserManager.refreshFeatureFlag();
        Bundle result = new Bundle();
        result.putBoolean(CreditDetailsActivity.RESULT_OK, true);
        // A fragment without a taskSource reports PURCHASED as the mode.
        ModeType mode = fragment.taskSource != null ? fragment.taskSource : ModeType.PURCHASED;
        result.putString(CreditDetailsActivity.RESULT_MODE, mode.name());
        // getParentFragmentManager throws when the fragment is not attached, so the result is sent
        // only while it is added and is dropped otherwise.
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().setFragmentResult(CreditDetailsActivity.BUY_RESULT_KEY, result);
        }
    }
}
