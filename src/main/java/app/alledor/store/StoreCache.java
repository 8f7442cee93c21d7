/*
 * Process-wide static holders: an insertion-ordered, duplicate-free set of avatar styles, a list
 * of media items and a session id that starts empty.
 */
package app.alledor.store;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.appdata.MediaItem;
import app.store.AvatarStyleBean;

public final class StoreCache implements Serializable {
    public static final LinkedHashSet<AvatarStyleBean> observers = new LinkedHashSet<>();
    public static final ArrayList<MediaItem> providers = new ArrayList<>();
    public static String sessionId = "";
}
