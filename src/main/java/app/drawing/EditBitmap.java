/*
 * One editable image state: a bitmap with its file, cache and upload locations and two lists of
 * brush paths, all public and mutable except the final fields.
 */
package app.drawing;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.UUID;

import snap.ai.aiart.remove.model.PathInfo;

/**
 * One step of the remove editor: the bitmap shown, where it came from (path, a cache copy in
 * cachePath, the uploaded objectKey) and the brush paths drawn on it (and those taken back).
 */
public final class EditBitmap {
    /**
     * A random UUID fixed at construction, so two states stay distinct even when their bitmaps
     * match.
     */
    public final String id = UUID.randomUUID().toString();
    public Bitmap bitmap;
    public String path;
    public String cachePath;
    public String objectKey;
    public String title;
    /**
     * Both path lists are final, so they can only be changed in place, never replaced.
     */
    public final ArrayList<PathInfo> pathInfos = new ArrayList<>();
    public final ArrayList<PathInfo> undonePaths = new ArrayList<>();

    public EditBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
