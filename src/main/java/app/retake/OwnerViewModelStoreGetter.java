package app.retake;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
