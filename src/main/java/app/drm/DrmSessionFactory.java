package app.drm;

import androidx.media3.common.MediaItem;

import java.util.HashMap;

public final class DrmSessionFactory {
    public final Object lock = new Object();

    public static DrmSessionHelper createDrmSession(MediaItem.c_2 request) {
        new G1.c_2();
        request.getClass();
        new HashMap();
        throw null;
    }
}
