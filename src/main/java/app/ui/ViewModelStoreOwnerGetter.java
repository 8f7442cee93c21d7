package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final OwnerFragmentHolder holder;

    public ViewModelStoreOwnerGetter(OwnerFragmentHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.holder.invoke();
    }
}
