/*
 * Finds the sale offer of the Pro yearly plan and posts its two prices to the page. loadPlans uses
 * cached product details when BillingManager has them; otherwise it queries subscriptions, and the
 * answer reaches loadYearlyPlan through PlansAnswer. loadYearlyPlan keeps the first yearly offer
 * that has a discount price in yearlyPlan and posts the event. A later loadPlans(true) can then
 * show those prices at once, before the store answers again.
 */
package snap.ai.alledor.vm;

import android.app.Application;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import app.billing.BillingManager;
import app.billing.ProductInfo;
import app.product.PriceParser;
import snap.ai.aiart.vm.BaseViewModel;
import snap.ai.aiart.vm.ProViewModel;

/**
 * The Christmas sale page's model: the Pro yearly plan's sale offer (a first year at a lower price) as the store
 * answers it. Its prices go to the page as an event (requestCode: the regular price, then the sale price); with no
 * answer (no store) the page keeps its fallback prices and there is nothing to buy.
 */
public final class ChristmasDiscountViewModel extends BaseViewModel {
    /**
     * Stays null until a yearly offer with a discount price is found.
     */
    public ProductInfo yearlyPlan;
    public final int requestCode;
    public final ProductDetailsResponseListener billingListener;

    public ChristmasDiscountViewModel(Application app) {
        super(app);
        // The code is built from hashCode, so it differs between instances; the page has to read
        // it from this model rather than use a constant.
        this.requestCode = hashCode() + 40966;
        this.billingListener = new PlansAnswer(this);
    }

    /** Shows the plan already read (if asked), then reads it from the store (the cached details first). */
    public final void loadPlans(boolean showKnown) {
        ProductInfo plan = this.yearlyPlan;
        // The known prices are posted first, and the store lookup that follows may post them
        // again.
        if (showKnown && plan != null) {
            postEvent(this.requestCode, plan.originalPrice, plan.discountPrice);
        }
        ProductDetails cached = BillingManager.getCachedProductDetails(ProViewModel.PRO_PRODUCT_ID);
        if (cached == null) {
            // The query runs only when nothing is cached; it asks for subscriptions and answers
            // through billingListener.
            BillingManager.queryProductDetails("subs", this.billingListener);
        } else {
            loadYearlyPlan(cached);
        }
    }

    /** The yearly plan's offer with a lower first price is the sale; a plan with none has no sale. */
    public final void loadYearlyPlan(ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // With no offers, nothing is posted and yearlyPlan keeps its value.
        if (offers == null) {
            return;
        }
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            ProductInfo plan = PriceParser.find(details, "yearly", offer.getOfferId());
            // Example: offers on another base plan, or offers with no discount price, are skipped.
            // The first yearly offer with a discount wins and ends the loop.
            if (plan != null && plan.discountPrice != null && "yearly".equals(offer.getBasePlanId())) {
                this.yearlyPlan = plan;
                postEvent(this.requestCode, plan.originalPrice, plan.discountPrice);
                return;
            }
        }
    }

    /** The store's answer to the products query: the Pro subscription's details. */
    public static final class PlansAnswer implements ProductDetailsResponseListener {
        public final ChristmasDiscountViewModel viewModel;

        public PlansAnswer(ChristmasDiscountViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onProductDetailsResponse(BillingResult result, List<ProductDetails> products) {
            // Code 0 is the billing client's OK; any other code, or a null list, posts nothing.
            if (result.getResponseCode() != 0 || products == null) {
                return;
            }
            for (ProductDetails details : products) {
                // Only the Pro product is handed on; other products in the answer are ignored.
                if (ProViewModel.PRO_PRODUCT_ID.equals(details.getProductId())) {
                    viewModel.loadYearlyPlan(details);
                    return;
                }
            }
        }
    }
}
