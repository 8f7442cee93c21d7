package app.retake;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
   public final Object lazyOwner;

   public ViewModelStoreGetter(Lazy lazy) {
      super(0);
      this.lazyOwner = lazy;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
   }
}
