/*
 * Stateless helpers. find picks the matching offer. fromOffer turns that offer's pricing phases
 * into the recurring price, the first discounted price and the total free-trial days. days
 * converts billing periods to day counts.
 */
package app.product;

import com.android.billingclient.api.ProductDetails;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.billing.ProductInfo;

/**
 * Reads a {@link ProductInfo} out of store product details. For a subscription it takes the
 * offer of the given base plan with the given offer id (a null offer id means the base plan's
 * own offer); for a one-time product it takes the one-time price. Null when there is no such
 * offer.
 */
public final class PriceParser {
    /**
     * Optional year, month, week and day counts, in that order. Time parts such as PT1H don't
     * match.
     */
    private static final Pattern PERIOD = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    private PriceParser() {
    }

    public static ProductInfo find(ProductDetails details, String basePlanId, String offerId) {
        if (details == null) {
            return null;
        }
        // No subscription offers means this is a one-time product.
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
            if (oneTime == null) {
                return null;
            }
            // For a one-time product, the slot that fromOffer fills with the offer token stays
            // null; there is also no billing period, no discount and 0 trial days.
            return new ProductInfo(details, null, oneTime.getFormattedPrice(), oneTime.getPriceAmountMicros(),
                    oneTime.getPriceCurrencyCode(), null, null, 0);
        }
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            // A null basePlanId never matches, so the result is null.
            if (!offer.getBasePlanId().equals(basePlanId)) {
                continue;
            }
            String id = offer.getOfferId();
            // A null offerId matches only the offer with no id of its own; otherwise the ids must
            // be equal. The first match in list order wins.
            if (offerId == null ? id != null : !offerId.equals(id)) {
                continue;
            }
            return fromOffer(details, offer);
        }
        return null;
    }

    public static ProductInfo parse(ProductDetails details, String basePlanId, String offerId) {
        return find(details, basePlanId, offerId);
    }

    private static ProductInfo fromOffer(ProductDetails details, ProductDetails.SubscriptionOfferDetails offer) {
        List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
        if (phases.isEmpty()) {
            return null;
        }
        // The last phase is taken as the recurring price, and the phases before it as intro
        // phases.
        ProductDetails.PricingPhase recurring = phases.get(phases.size() - 1);
        int trialDays = 0;
        String discount = null;
        for (int i = 0; i < phases.size() - 1; i++) {
            ProductDetails.PricingPhase phase = phases.get(i);
            if (phase.getPriceAmountMicros() == 0L) {
                // A free phase adds its period times its cycle count, with a count of 0 counting
                // as one. For example, a free P1W phase for 1 cycle gives 7 days.
                trialDays += days(phase.getBillingPeriod()) * Math.max(1, phase.getBillingCycleCount());
            } else if (discount == null) {
                // Only the first paid intro phase's price is kept.
                discount = phase.getFormattedPrice();
            }
        }
        return new ProductInfo(details, offer.getOfferToken(), recurring.getFormattedPrice(), recurring.getPriceAmountMicros(),
                recurring.getPriceCurrencyCode(), recurring.getBillingPeriod(), discount, trialDays);
    }

    /** Days in an ISO-8601 period such as P3D, P1W or P1M (a month counts 30 days, a year 365). */
    static int days(String period) {
        if (period == null) {
            return 0;
        }
        Matcher m = PERIOD.matcher(period);
        if (!m.matches()) {
            return 0;
        }
        // For example, P1Y2M is 365 + 60 = 425 days and P2W is 14; a bare P is 0.
        return num(m.group(1)) * 365 + num(m.group(2)) * 30 + num(m.group(3)) * 7 + num(m.group(4));
    }

    private static int num(String s) {
        return s == null ? 0 : Integer.parseInt(s);
    }
}
