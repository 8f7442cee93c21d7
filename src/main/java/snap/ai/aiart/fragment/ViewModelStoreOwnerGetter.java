package snap.ai.aiart.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final OwnerFragmentGetter ownerGetter;

    public ViewModelStoreOwnerGetter(OwnerFragmentGetter ownerFragmentGetter) {
        super(0);
        this.ownerGetter = ownerFragmentGetter;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerGetter.invoke();
    }
}
