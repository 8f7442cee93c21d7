/*
 * On its owner's onDestroy, unregisters itself from the host activity's lifecycle and clears the
 * shared BannerCardAd.instance listener. Afterwards the ad singleton no longer holds a listener
 * from that screen, and the activity no longer holds this observer.
 */
package snap.ai.aiart.fragment;

import strings.StringDecoder;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import snap.ai.alledor.ad.BannerCardAd;

public final class AvatarLoadingFragment$loadBannerCardAd$2 implements DefaultLifecycleObserver {
    public final ShareFragment $this_loadBannerCardAd;

    public AvatarLoadingFragment$loadBannerCardAd$2(ShareFragment shareFragment) {
        this.$this_loadBannerCardAd = shareFragment;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifeOwner) {
        StringDecoder.decode("DHc9ZXI=", "cFkk12OL");
        this.$this_loadBannerCardAd.getHostActivity().getLifecycle().removeObserver(this);
        BannerCardAd.instance.listener = null;
    }
}
