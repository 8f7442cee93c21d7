package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final SelfProvider selfProvider;

    public ViewModelStoreOwnerProvider(SelfProvider selfProvider) {
        super(0);
        this.selfProvider = selfProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.selfProvider.invoke();
    }
}
