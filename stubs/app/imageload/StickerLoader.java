// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the sticker loader of sticker/StickerImplFilter. It loads a sticker source (a Bitmap, or a file
// path) into a shared cache entry holding the image and its size, counts the users of each entry,
// and tells its listeners. The engine also uploaded the frames as GL textures; with no GL the
// entry's texture list stays empty.
package app.imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sticker.StickerCacheBean;

public final class StickerLoader {
    public interface StickerLoaderListener {
        void onLoadError(Exception e);

        void onStickerLoaded(StickerCacheBean stickerCacheBean);

        void onCheckLoaded();
    }

    private static final Map<Object, StickerCacheBean> CACHE = new HashMap<>();

    public final boolean loggable;
    private final List<StickerLoaderListener> listeners = new ArrayList<>();

    public StickerLoader(boolean loggable) {
        this.loggable = loggable;
    }

    public void addListener(StickerLoaderListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StickerLoaderListener listener) {
        listeners.remove(listener);
    }

    /** Loads the sticker for key and hands its cache entry to the listeners. */
    public void load(Object key) {
        StickerCacheBean bean;
        try {
            synchronized (CACHE) {
                bean = CACHE.get(key);
                if (bean == null) {
                    Bitmap bitmap = key instanceof Bitmap ? (Bitmap) key : BitmapFactory.decodeFile(String.valueOf(key));
                    if (bitmap == null) {
                        throw new IllegalArgumentException("sticker not readable: " + key);
                    }
                    bean = new StickerCacheBean();
                    bean.image = key;
                    bean.stickerWidth = bitmap.getWidth();
                    bean.stickerHeight = bitmap.getHeight();
                    bean.frameSize = 1;
                    bean.gifDuration = 0;
                    CACHE.put(key, bean);
                }
                bean.loadCount++;
            }
        } catch (Exception e) {
            for (StickerLoaderListener listener : new ArrayList<>(listeners)) {
                listener.onLoadError(e);
            }
            return;
        }
        for (StickerLoaderListener listener : new ArrayList<>(listeners)) {
            listener.onStickerLoaded(bean);
            listener.onCheckLoaded();
        }
    }

    /** Drops this loader's pending loads: loads run at once here, so none is ever pending. */
    public void clear() {
    }

    /** Gives up one use of image's entry; when none is left the entry goes and onFreed runs. */
    public void clearDisk(Object image, Runnable onFreed) {
        if (image == null) {
            onFreed.run();
            return;
        }
        boolean freed;
        synchronized (CACHE) {
            StickerCacheBean bean = CACHE.get(image);
            if (bean != null && --bean.loadCount > 0) {
                freed = false;
            } else {
                CACHE.remove(image);
                freed = true;
            }
        }
        if (freed) {
            onFreed.run();
        }
    }
}
