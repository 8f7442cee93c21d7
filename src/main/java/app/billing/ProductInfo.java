/*
 * An immutable value for one store product. The constructor takes eight values and fills every
 * alias from them, so the aliases can never differ. productId is read from the details, not passed
 * in.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

/**
 * A store product ready to buy and show: its details and the offer token to buy it with, the
 * price it renews at, the price of a first paid period when the offer has one (the discount),
 * and the free trial length. Several names stand for one value: details/productDetails,
 * price/priceText/formattedPrice, priceMicros/priceAmountMicros, trialDays/freeTrialDays,
 * originalPrice/originalPriceText, currencyCode/currency.
 */
public final class ProductInfo {
    public final ProductDetails productDetails;
    public final ProductDetails details;
    public final String productId;
    public final String offerToken;
    public final String formattedPrice;
    public final String price;
    public final String priceText;
    /**
     * The price in micro-units, a millionth of the currency unit: 4990000 means 4.99.
     */
    public final long priceAmountMicros;
    public final long priceMicros;
    public final String currencyCode;
    public final String currency;
    public final String billingPeriod;
    public final String discountPrice;
    /**
     * Both are set from formattedPrice, the price the product renews at.
     */
    public final String originalPrice;
    public final String originalPriceText;
    public final int freeTrialDays;
    public final int trialDays;

    /**
     * productDetails must not be null, because its product id is read straight away.
     */
    public ProductInfo(ProductDetails productDetails, String offerToken, String formattedPrice, long priceAmountMicros,
            String currencyCode, String billingPeriod, String discountPrice, int freeTrialDays) {
        this.productDetails = productDetails;
        this.details = productDetails;
        this.productId = productDetails.getProductId();
        this.offerToken = offerToken;
        this.formattedPrice = formattedPrice;
        this.price = formattedPrice;
        this.priceText = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceMicros = priceAmountMicros;
        this.currencyCode = currencyCode;
        this.currency = currencyCode;
        this.billingPeriod = billingPeriod;
        this.discountPrice = discountPrice;
        this.originalPrice = formattedPrice;
        this.originalPriceText = formattedPrice;
        // Copied as passed into both fields, with no check on its range.
        this.freeTrialDays = freeTrialDays;
        this.trialDays = freeTrialDays;
    }
}
