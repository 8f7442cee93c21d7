/*
 * On its owner's onDestroy, removes the stored Function0 from the shared
 * ShareFragment.AvatarGenerateState.listeners collection, so that collection stops holding the
 * listener once its lifecycle ends. Removal matches by equality, so the instance passed here must
 * be the one that was added.
 */
package snap.ai.aiart.fragment;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AvatarLoadingFragment$AvatarGenerateState$observe$1 implements DefaultLifecycleObserver {
    public final Function0<Unit> $listener;

    public AvatarLoadingFragment$AvatarGenerateState$observe$1(Function0<Unit> fragmentAction) {
        this.$listener = fragmentAction;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifeOwner) {
        StringDecoder.decode("XXcaZXI=", "qPQevmL0");
        ShareFragment.AvatarGenerateState.listeners.remove(this.$listener);
    }
}
