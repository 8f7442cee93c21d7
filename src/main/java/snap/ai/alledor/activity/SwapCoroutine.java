package snap.ai.alledor.activity;

import java.util.Collections;

import removal.RemovalBean;
import snap.ai.alledor.vm.CreateViewModel;

/**
 * Moves the selected image into slot 1 and then shows the preview with the reorder flag set.
 */
@d9.e_2(c = "snap.ai.alledor.activity.CreateActivity$severGenerate$3$1$onAvatarSuccess$1$4", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class SwapCoroutine extends d9.h_2 implements l9.p_2 {
   public final CreateActivity activity;
   public final RemovalBean firstBean;
   public final RemovalBean secondBean;

   public SwapCoroutine(CreateActivity activity, RemovalBean bean, RemovalBean bean2, b9.e_2<? super SwapCoroutine> continuation) {
      super(2, (b9.e_2) continuation);
      this.activity = activity;
      this.firstBean = bean;
      this.secondBean = bean2;
   }

   @Override
   public final b9.e_2 c(b9.e_2 continuation, Object o) {
      RemovalBean firstBean = this.firstBean;
      RemovalBean secondBean = this.secondBean;
      return new SwapCoroutine(activity, firstBean, secondBean, continuation);
   }

   @Override
   public final Object l(Object o, Object o1) {
      w9.D_2 scope = (w9.D_2) o;
      return ((SwapCoroutine) c((b9.e_2) o1, scope)).o(X8.z_2.a);
   }

   @Override
   public final Object o(Object o) {
      c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
      X8.k_2.b(o);
      CreateActivity activity = this.activity;
      // Only an index above 1 is swapped; indices 0 and 1 are left unchanged, and the list must
      // hold that index.
      if (((CreateViewModel) activity.getVm()).imageIndex > 1) {
         Collections.swap(((CreateViewModel) activity.getVm()).getCurrentImages(), ((CreateViewModel) activity.getVm()).imageIndex, 1);
      }
      activity.loadPreviewImage(this.firstBean, this.secondBean, true);
      return X8.z_2.a;
   }
}
