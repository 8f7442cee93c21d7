package snap.ai.alledor.activity;

import removal.RemovalBean;

/**
 * Shows the two result beans in the preview without the reorder flag.
 */
@d9.e_2(c = "snap.ai.alledor.activity.CreateActivity$severGenerate$3$1$onAvatarSuccess$1$3", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowResultCoroutine extends d9.h_2 implements l9.p_2 {
   public final CreateActivity activity;
   public final RemovalBean firstBean;
   public final RemovalBean secondBean;

   public ShowResultCoroutine(CreateActivity activity, RemovalBean bean, RemovalBean bean2, b9.e_2<? super ShowResultCoroutine> continuation) {
      super(2, (b9.e_2) continuation);
      this.activity = activity;
      this.firstBean = bean;
      this.secondBean = bean2;
   }

   @Override
   public final b9.e_2 c(b9.e_2 continuation, Object o) {
      RemovalBean firstBean = this.firstBean;
      RemovalBean secondBean = this.secondBean;
      return new ShowResultCoroutine(activity, firstBean, secondBean, continuation);
   }

   @Override
   public final Object l(Object o, Object o1) {
      w9.D_2 scope = (w9.D_2) o;
      return ((ShowResultCoroutine) c((b9.e_2) o1, scope)).o(X8.z_2.a);
   }

   // Runs without suspending; it only forwards both beans to loadPreviewImage.
   @Override
   public final Object o(Object o) {
      c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
      X8.k_2.b(o);
      int maxTemplateCount = CreateActivity.MAX_TEMPLATE_COUNT;
      this.activity.loadPreviewImage(this.firstBean, this.secondBean, false);
      return X8.z_2.a;
   }
}
