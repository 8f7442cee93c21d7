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

/**
 * When the incoming flag is false, starts purchase reporting: a checked send, a background task,
 * an ad-id lookup and purchase tracking.
 */
public final class PurchaseAcknowledgeHandler implements Function1 {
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
      // Unboxing throws if the value is null.
      if (!(Boolean)it) {
         ProductInfo listener = this.listener;
         Purchase purchase = this.purchase;
         BuildersKt.launch(IapFbUtils.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IapFbUtils.SendWithCheckCoroutine(this.mode, listener, this.context, null, purchase));
         double amount = this.amount;
         AtomicReference<String> androidIdRef = UserManager.cachedAndroidId;
         // The amount is narrowed to float for this task.
         BuildersKt.launch(UserManager.createScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FailedLoadTask(purchase, (float)amount, listener, null));
         String packageName = AppUtils.appPackageName;
         // The ad id arrives asynchronously, so that tracking may finish after this method
         // returns.
         Adjust.getGoogleAdId(AppUtils.getContext(), new AdIdCallback(purchase, listener));
         IapFbUtils.trackPurchase(listener, purchase, listener.productId, amount);
      }

      return Unit.INSTANCE;
   }
}
