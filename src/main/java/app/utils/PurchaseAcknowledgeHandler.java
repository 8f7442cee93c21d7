package app.utils;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.atomic.AtomicReference;

import app.billing.ProductInfo;
import tracking.AdIdCallback;
import X8.z_2;
import helpers.CoroutineLauncher;
import function.l_2;
import snap.ai.aiart.UserManager;

/**
 * When the incoming flag is false, starts purchase reporting: a checked send, a background task,
 * an ad-id lookup and purchase tracking.
 */
public final class PurchaseAcknowledgeHandler implements l_2 {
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
   public final Object b(Object it) {
      // Unboxing throws if the value is null.
      if (!(Boolean)it) {
         ProductInfo listener = this.listener;
         Purchase purchase = this.purchase;
         CoroutineLauncher.launch(IapFbUtils.ioScope, null, null, new IapFbUtils.SendWithCheckCoroutine(this.mode, listener, this.context, null, purchase), 3);
         double amount = this.amount;
         AtomicReference<String> androidIdRef = UserManager.cachedAndroidId;
         // The amount is narrowed to float for this task.
         CoroutineLauncher.launch(UserManager.createScope(w9.T_2.b), null, null, new FailedLoadTask(purchase, (float)amount, listener, null), 3);
         String packageName = AppUtils.appPackageName;
         // The ad id arrives asynchronously, so that tracking may finish after this method
         // returns.
         Adjust.getGoogleAdId(AppUtils.getContext(), new AdIdCallback(purchase, listener));
         IapFbUtils.trackPurchase(listener, purchase, listener.productId, amount);
      }

      return z_2.a;
   }
}
