package app.drawing;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.UUID;

import snap.ai.aiart.remove.model.PathInfo;

/**
 * One step of the remove editor: the bitmap shown, where it came from (path/filePath, a cache copy
 * in cachePath, the uploaded objectKey) and the brush paths drawn on it.
 */
public final class EditBitmap {
    public final String id = UUID.randomUUID().toString();
    public Bitmap bitmap;
    public String path;
    public String filePath;
    public String cachePath;
    public String objectKey;
    public String title;
    public final ArrayList<PathInfo> pathInfos = new ArrayList<>();

    public EditBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
