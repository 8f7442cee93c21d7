/*
 * Decides from a server answer whether a purchase still needs reporting, and reports it if so.
 * onResponse and onFailure both end in invoke. invoke(false) sends the purchase through
 * IapFbUtils, launches PurchaseDataSender on an IO coroutine scope, asks Adjust for the Google ad
 * id with an AdIdCallback, and tracks the purchase, while invoke(true) does nothing.
 */
package app.utils;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.atomic.AtomicReference;

import app.billing.ProductInfo;
import tracking.AdIdCallback;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import snap.ai.aiart.UserManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PurchaseAcknowledgeHandler implements Function1, okhttp3.Callback {
   public final Purchase purchase;
   public final double amount;
   public final ProductInfo listener;
   public final int mode;
   public final Context context;

   public PurchaseAcknowledgeHandler(double amount, int mode, ProductInfo productInfo, Context context, Purchase purchase) {
      this.purchase = purchase;
      this.amount = amount;
      this.listener = productInfo;
      this.mode = mode;
      this.context = context;
   }

   @Override
   public final Object invoke(Object it) {
      // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
      if (!(Boolean)it) {
         ProductInfo listener = this.listener;
         Purchase purchase = this.purchase;
         IapFbUtils.sendWithCheck(this.mode, listener, this.context, purchase);
         double amount = this.amount;
         AtomicReference<String> androidIdRef = UserManager.cachedAndroidId;
         // The amount is narrowed to float for the coroutine, while trackPurchase below gets the
         // full double.
         BuildersKt.launch(UserManager.createScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseDataSender(purchase, (float)amount, listener, null));
         String packageName = AppUtils.appPackageName;
         Adjust.getGoogleAdId(AppUtils.getContext(), new AdIdCallback(purchase, listener));
         IapFbUtils.trackPurchase(listener, purchase, listener.productId, amount);
      }

      return Unit.INSTANCE;
   }

   /** The server's answer to the subscription query: reporting goes on unless it knows the purchase. */
   @Override
   public final void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException {
      boolean known = false;
      try (okhttp3.Response r = response) {
         String body = r.body() != null ? r.body().string() : "";
         // known is true only for a successful HTTP code whose JSON body has status "200". An
         // empty body or malformed JSON throws JSONException, which leaves it false, so reporting
         // still runs. The try closes the response, and an IOException while reading the body
         // leaves the method before invoke.
         known = r.isSuccessful() && "200".equals(new org.json.JSONObject(body).optString("status"));
      } catch (org.json.JSONException e) {
         e.printStackTrace();
      }
      invoke(known);
   }

   @Override
   public final void onFailure(okhttp3.Call call, java.io.IOException e) {
      // A network failure counts as an unknown purchase, so it is still reported.
      invoke(false);
   }
}
