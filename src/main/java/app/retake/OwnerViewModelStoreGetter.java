package app.retake;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Function0;

import m9.Lambda;

public final class OwnerViewModelStoreGetter extends Lambda implements Function0 {
   public final OwnerFragmentGetter getter;

   public OwnerViewModelStoreGetter(OwnerFragmentGetter getter) {
      super(0);
      this.getter = getter;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) this.getter.invoke();
   }
}
