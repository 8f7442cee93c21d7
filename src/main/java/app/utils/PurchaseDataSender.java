/*
 * Coroutine body that starts the server report for a purchase. When run, it asks Firebase
 * Analytics for the app instance id and hands the purchase, user value and product details to
 * PurchaseTokenPoster, which sends them once the id task completes. The coroutine itself finishes
 * in one step and waits for neither the id nor the request.
 */
package app.utils;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing.ProductInfo;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.alledor.utils.IapFbUtils$sendData2Server$1", f = "IapFbUtils.kt", l = {}, m = "invokeSuspend")
public final class PurchaseDataSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase purchase;
    public final float userValue;
    public final ProductInfo productInfo;

    public PurchaseDataSender(
      Purchase purchase, float f, ProductInfo productInfo, Continuation<? super PurchaseDataSender> completion) {
        super(2, (Continuation) completion);
        this.purchase = purchase;
        this.userValue = f;
        this.productInfo = productInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseDataSender(
          this.purchase, this.userValue, this.productInfo, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates the instance for this call and runs its body with Unit as the initial result.
        return ((PurchaseDataSender) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics.getInstance(AppUtils2.getContext()).getAppInstanceId().addOnCompleteListener(new PurchaseTokenPoster(
                this.purchase, this.userValue, this.productInfo));

        // Returns without suspending; the poster runs later, when the task completes.
        return Unit.INSTANCE;
    }
}
