/*
 * Loads the Pro subscription's plans from the billing library, saves their prices and starts
 * purchases. loadOffers can first replay prices saved in AppDataStore. It then applies cached
 * ProductDetails for the pro product, or asks BillingManager to query subscriptions with
 * billingListener. applyOffering picks the weekly, yearly, trial and promotional plans out of
 * those details, saves their prices and sends them out as events. purchase picks one stored plan
 * and launches billing; if that plan is still missing, it reloads offers and posts the failure
 * event instead.
 */
package snap.ai.aiart.vm;


import app.product.PriceParser;
import app.billing.ProductInfo;

import androidx.lifecycle.ViewModelKt;
import com.android.billingclient.api.ProductDetails;

import kotlin.Lazy;

import android.app.Application;

import app.utils.AppUtils2;
import app.utils.PriceFormatter;

import androidx.appcompat.app.AppCompatActivity;

import app.appdata.AppDataStore;

import app.anim.PurchaseDelayedCallbackKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import snap.ai.aiart.activity.BaseActivity;

import listeners.ItemListener;

import promotion.config.PromotionModel;

import app.billing.BillingManager;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProViewModel extends BaseViewModel {
    /**
     * Plans filled in by applyOffering. Each stays null until details arrive, or when its base
     * plan or offer tag is absent.
     */
    public ProductInfo weeklyProduct;
    public ProductInfo yearlyProduct;
    public ProductInfo yearlyBaseProduct;
    public ProductInfo trialWeekProduct;
    public ProductInfo yearly4Product;
    /**
     * Set to 1 on construction and to 0 in onCleared; no other value is assigned here.
     */
    public int loadingState;
    public final int yearlyRequestCode;
    public final int weeklyRequestCode;
    public final int failRequestCode;
    public ProductInfo promoProduct;
    public final int priceRequestCode;
    /**
     * Passed to BillingManager.queryProductDetails when no cached details exist. It is built
     * around this view model.
     */
    public final ItemListener billingListener;
    /**
     * When set, applyOffering also resolves a promotional plan and loadOffers replays its cached
     * prices. When null, both skip the promo step.
     */
    public PromotionModel activeOffering;
    /** Prices loaded (trial days, yearly, weekly), a purchase starts, a purchase can't start. */
    public final int priceEventCode;
    public final int remindEventCode;
    public final int errorEventCode;

    /** The store id of the Pro subscription (its plans: weekly, yearly...). */
    public static final String PRO_PRODUCT_ID = "pro";

    public ProViewModel(Application app) {
        super(app);
        // Event codes are this instance's hashCode plus fixed offsets, so a hashCode of 1000 gives
        // 41961, 41962, 41963 and 41966.
        int hash = hashCode();
        this.yearlyRequestCode = hash + 40961;
        this.weeklyRequestCode = hash + 40962;
        this.failRequestCode = hash + 40963;
        this.priceRequestCode = hash + 40966;
        // The same events under the names the paywall screens read.
        this.priceEventCode = this.yearlyRequestCode;
        this.remindEventCode = this.weeklyRequestCode;
        this.errorEventCode = this.failRequestCode;
        this.loadingState = 1;
        this.billingListener = new ItemListener(this);
    }

    // The bits of mask pick the default arguments of purchase
    public static void purchase$default(ProViewModel proViewModel, BaseActivity baseActivity, boolean yearly, boolean withTrial, Function0 callback, int mask) {
        // Each bit is the value itself, not a request for a default. Mask 40 (8 | 32) gives
        // delayed true, launchFlag false and a null callback. Bits 1, 2 and 4 are never read.
        boolean delayed = (mask & 8) != 0;
        boolean launchFlag = (mask & 16) != 0;
        if ((mask & 32) != 0) {
            callback = null;
        }
        proViewModel.purchase(baseActivity, yearly, withTrial, delayed, launchFlag, callback);
    }

    /** purchase$default under the names the paywall screens call it by. */
    public static void startPurchase(ProViewModel proViewModel, BaseActivity baseActivity, boolean yearly, boolean withTrial, Function0 callback, int mask) {
        purchase$default(proViewModel, baseActivity, yearly, withTrial, callback, mask);
    }

    /**
     * The same forwarding as startPurchase, under a third name.
     */
    public static void purchase(ProViewModel proViewModel, BaseActivity baseActivity, boolean yearly, boolean withTrial, Function0 callback, int mask) {
        purchase$default(proViewModel, baseActivity, yearly, withTrial, callback, mask);
    }

    @Override
    public final void onCleared() {
        // Resets loadingState to 0 when the view model is cleared.
        this.loadingState = 0;

    }

    /**
     * Yearly with trial uses yearlyProduct, which applyOffering already falls back to the base
     * yearly plan. Yearly without trial uses yearlyBaseProduct, and anything else uses
     * weeklyProduct. A missing plan starts a fresh load without the cached replay and posts
     * failRequestCode instead of launching.
     */
    public final void purchase(AppCompatActivity activityHost, boolean yearly, boolean withTrial, boolean delayed, boolean launchFlag, Function0 callback) {
        ProductInfo productInfo;
        if (yearly) {
            productInfo = !withTrial ? this.yearlyBaseProduct : this.yearlyProduct;
        } else {
            productInfo = this.weeklyProduct;
        }
        if (productInfo == null) {
            loadOffers(false);
            postEvent(this.failRequestCode);
            return;
        }
        // The purchase-start event is posted before billing begins, on both launch paths.
        postEvent(this.weeklyRequestCode);
        if (delayed) {
            // Delayed launches run in viewModelScope, so clearing the view model cancels the
            // coroutine while it is still waiting.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurchaseDelayedCallbackKt.purchaseDelayedCallback(activityHost, productInfo, launchFlag, callback, continuation));
        } else {
            BillingManager.launchBillingFlow(activityHost, productInfo, launchFlag, callback);
        }
    }

    /**
     * Passes the yearly price string, its currency code and its micros amount to PriceFormatter.
     * Without a yearly plan, these are "$49.99", null and 49,990,000 micros (49.99). A null result
     * is turned into an exception so it is logged like any formatter failure, and the method then
     * returns null.
     */
    public final String yearlyPricePerWeek() {
        String yearlyPrice = getYearlyPrice();
        ProductInfo productInfo = this.yearlyProduct;
        String currencyCode = productInfo != null ? productInfo.currencyCode : null;
        long priceMicros = productInfo != null ? productInfo.priceAmountMicros : 49990000L;
        try {
            String pricePerWeek = PriceFormatter.formatPrice(yearlyPrice, currencyCode, priceMicros);
            if (pricePerWeek == null) {
                throw new IllegalArgumentException("getYearlyPricePerWeek error: currencyCode=" + currencyCode + ", price=" + yearlyPrice + ", priceAmountMicro=" + priceMicros);
            }
            return pricePerWeek;
        } catch (Exception e) {
            AppUtils2.logException(new Throwable("getYearlyPricePerWeek error!!, currencyCode=" + currencyCode + ", price=" + yearlyPrice + ", priceAmountMicro=" + priceMicros, e));
            return null;
        }
    }

    public final void applyOffering(ProductDetails productDetails) {
        // Plans are looked up by base plan id and an optional offer tag. A missing trial offer
        // falls back to the plain yearly plan, so yearlyProduct is non-null whenever the yearly
        // base plan exists.
        this.yearlyBaseProduct = PriceParser.find(productDetails, "yearly", null);
        ProductInfo trialProduct = PriceParser.find(productDetails, "yearly", "freetrial");
        if (trialProduct == null) {
            trialProduct = this.yearlyBaseProduct;
        }
        this.yearlyProduct = trialProduct;
        this.trialWeekProduct = PriceParser.find(productDetails, "yearly", "freetrial7");
        this.yearly4Product = PriceParser.find(productDetails, "yearly4", null);
        ProductInfo weekly = PriceParser.find(productDetails, "weekly", null);
        this.weeklyProduct = weekly;
        ProductInfo productInfo = this.yearlyProduct;
        // Missing plans are saved and reported with defaults: no yearly plan gives 0 trial days
        // and "$49.99", and no weekly plan gives "$4.99".
        int trialDays = productInfo != null ? productInfo.freeTrialDays : 0;
        String yearlyPrice = productInfo != null ? productInfo.formattedPrice : "$49.99";
        String weeklyPrice = weekly != null ? weekly.formattedPrice : "$4.99";
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Lazy keysHolder = AppDataStore.Keys.holder;
        AppDataStore.set((Preferences.Key) AppDataStore.Keys.trialDaysKey.getValue(), trialDays);
        AppDataStore.putString((Preferences.Key) AppDataStore.Keys.yearlyPriceKey.getValue(), yearlyPrice);
        AppDataStore.putString((Preferences.Key) AppDataStore.Keys.weeklyPriceKey.getValue(), weeklyPrice);
        // The payload order is trial days, yearly price, weekly price, which matches what
        // loadOffers replays from the cache.
        Object[] prices = {trialDays, yearlyPrice, weeklyPrice};
        setEvent(this.yearlyRequestCode, prices);

        PromotionModel promotionModel = this.activeOffering;
        if (promotionModel != null) {
            String basePlan = promotionModel.basePlanTag;
            // A null base plan tag is searched as an empty string.
            if (basePlan == null) {
                basePlan = "";
            }
            ProductInfo offerProduct = PriceParser.find(productDetails, basePlan, promotionModel.offerTag);
            // Without the offer, the plain base plan is used, so promoProduct holds the offer when
            // it is present and the base plan otherwise.
            if (offerProduct == null) {
                PromotionModel promotionModel2 = this.activeOffering;
                String fallbackPlan = promotionModel2 != null ? promotionModel2.basePlanTag : null;
                offerProduct = PriceParser.find(productDetails, fallbackPlan == null ? "" : fallbackPlan, null);
            }
            this.promoProduct = offerProduct;
            // When neither plan is found, the defaults are "$49.99" as the price and "$24.99" as
            // the original. Both are saved for the cached replay in loadOffers before the event is
            // posted.
            String promoPrice = offerProduct != null ? offerProduct.formattedPrice : "$49.99";
            String originalPrice = offerProduct != null ? offerProduct.originalPrice : "$24.99";
            AppDataStore.putString((Preferences.Key) AppDataStore.Keys.promoOriginalPriceKey.getValue(), originalPrice);
            AppDataStore.putString((Preferences.Key) AppDataStore.Keys.promoPriceKey.getValue(), promoPrice);
            postEvent(this.priceRequestCode, promoPrice, originalPrice);
        }
    }

    public final int getSubscriptionDays() {
        ProductInfo productInfo = this.yearlyProduct;
        // Defaults to 3 without a yearly plan, whereas applyOffering saves 0 days in that case.
        return productInfo != null ? productInfo.freeTrialDays : 3;
    }

    public final String getYearlyPrice() {
        ProductInfo productInfo = this.yearlyProduct;
        String price = productInfo != null ? productInfo.formattedPrice : null;
        // Also falls back when a plan exists but its formattedPrice is null.
        return price == null ? "$49.99" : price;
    }

    public final void loadOffers(boolean showCached) {
        // The cached replay sends the last saved prices at once, with the same defaults
        // applyOffering uses, before fresh details are looked up.
        if (showCached) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Lazy keysHolder = AppDataStore.Keys.holder;
            Object[] cachedPrices = {AppDataStore.getInt((Preferences.Key) AppDataStore.Keys.trialDaysKey.getValue(), 0), AppDataStore.getString((Preferences.Key) AppDataStore.Keys.yearlyPriceKey.getValue(), "$49.99"), AppDataStore.getString((Preferences.Key) AppDataStore.Keys.weeklyPriceKey.getValue(), "$4.99")};
            setEvent(this.yearlyRequestCode, cachedPrices);
            // Promo prices are replayed only while an offering is active, as the price first and
            // then the original.
            if (this.activeOffering != null) {
                Object[] cachedPromoPrices = {AppDataStore.getString((Preferences.Key) AppDataStore.Keys.promoPriceKey.getValue(), "$49.99"), AppDataStore.getString((Preferences.Key) AppDataStore.Keys.promoOriginalPriceKey.getValue(), "$24.99")};
                postEvent(this.priceRequestCode, cachedPromoPrices);
            }
        }
        // Cached details are applied right away; otherwise a subscription query is started with
        // billingListener.
        ProductDetails cachedProductDetails = BillingManager.getCachedProductDetails(PRO_PRODUCT_ID);
        if (cachedProductDetails == null) {
            BillingManager.queryProductDetails("subs", this.billingListener);
        } else {
            applyOffering(cachedProductDetails);
        }
    }
}
