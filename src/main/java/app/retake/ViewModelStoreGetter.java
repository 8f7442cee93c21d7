package app.retake;

import androidx.lifecycle.ViewModelStoreOwner;

import X8.Lazy;

import function.Function0;

import m9.Lambda;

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
