package snap.ai.aiart.activity;

import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.UserManager;

@d9.e_2(c = "snap.ai.aiart.activity.ProActivity$onCreate$1", f = "ProActivity.kt", l = {}, m = "invokeSuspend")
public final class ProActivityInitCoroutine extends d9.h_2 implements l9.p_2 {

   @Override
   public final b9.e_2 c(b9.e_2 completion, Object value) {
      return new ProActivityInitCoroutine(2, completion);
   }

   @Override
   public final Object l(Object scope, Object completion) {
      w9.D_2 coroutineScope = (w9.D_2) scope;
      return ((ProActivityInitCoroutine) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
   }

   @Override
   public final Object o(Object result) {
      c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
      X8.k_2.b(result);
      AtomicReference<String> sessionRef = UserManager.sessionRef;
      UserManager.refreshFeatureFlag();
      return X8.z_2.a;
   }

   public ProActivityInitCoroutine(int arity, b9.e_2 completion) {
      super(arity, completion);
   }
}
