/*
 * Takes a converted price and falls back to the stored price when the conversion gave nothing
 * usable. It then passes the price, with the stored mode, product info, context and purchase, to
 * IapFbUtils.verifySubscription.
 */
package app.utils;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import app.billing.ProductInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseResultHandler implements Function1 {
   public final double price;
   public final ProductInfo onSuccess;
   public final Purchase purchase;
   public final int mode;
   public final Context context;

   public PurchaseResultHandler(double price, int mode, ProductInfo productInfo, Context context, Purchase purchase) {
      this.price = price;
      this.onSuccess = productInfo;
      this.purchase = purchase;
      this.mode = mode;
      this.context = context;
   }

   /** The price converted to USD. */
   public final void onConverted(double usd) {
      invoke(usd);
   }

   @Override
   public final Object invoke(Object value) {
      double fees = (Double)value;
      // Zero, negative and NaN values all fail fees > 0; for example, 0.0 with a stored price of
      // 4.99 sends 4.99.
      if (!(fees > 0.0D)) {
         fees = this.price;
      }

      IapFbUtils.verifySubscription(fees, this.mode, this.onSuccess, this.context, this.purchase);
      return Unit.INSTANCE;
   }
}
