/*
 * An immutable, serializable set of four icon links for one country group key.
 */
package banner;

import java.io.Serializable;

/**
 * The price badges a banner item shows for one country group ("us" or "other"), from the store's
 * "banner_icons": the icon for using the item, for trying it, for an unlocked (Pro) user, and for
 * joining Pro.
 */
public final class BannerIconSet implements Serializable {
    public final String key;
    public final String defaultIconUrl;
    public final String specialIconUrl;
    public final String unlockedIconUrl;
    public final String lockedIconUrl;

    /**
     * The parameters are stored under other names: use goes to defaultIconUrl, try to
     * specialIconUrl, unlock to unlockedIconUrl and join to lockedIconUrl.
     */
    public BannerIconSet(String key, String useIconUrl, String tryIconUrl, String unlockIconUrl, String joinIconUrl) {
        this.key = key;
        this.defaultIconUrl = useIconUrl;
        this.specialIconUrl = tryIconUrl;
        this.unlockedIconUrl = unlockIconUrl;
        this.lockedIconUrl = joinIconUrl;
    }
}
