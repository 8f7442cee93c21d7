package app.utils;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing.ProductInfo;

@d9.e_2(c = "snap.ai.alledor.utils.IapFbUtils$sendData2Server$1", f = "IapFbUtils.kt", l = {}, m = "invokeSuspend")
public final class PurchaseDataSender extends d9.h_2 implements l9.p_2 {
    public final Purchase purchase;
    public final float userValue;
    public final ProductInfo productInfo;

    public PurchaseDataSender(
      Purchase purchase, float f, ProductInfo productInfo, b9.e_2<? super PurchaseDataSender> completion) {
        super(2, (b9.e_2) completion);
        this.purchase = purchase;
        this.userValue = f;
        this.productInfo = productInfo;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        // Each start gets a fresh copy carrying the same purchase data and bound to the new
        // continuation.
        return new PurchaseDataSender(
          this.purchase, this.userValue, this.productInfo, continuation);
    }

    @Override
    public final Object l(Object coroutineScope, Object continuation) {
        return ((PurchaseDataSender) c((b9.e_2) continuation, (w9.D_2) coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(obj);
        // Nothing suspends here; the lookup completes later through the callback, and this body
        // returns immediately.
        FirebaseAnalytics.getInstance(AppUtils2.getContext()).getAppInstanceId().addOnCompleteListener(new PurchaseTokenPoster(
                this.purchase, this.userValue, this.productInfo));

        return X8.z_2.a;
    }
}
