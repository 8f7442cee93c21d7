/*
 * Callback contract through which a morph operation reports its results: a bitmap with its sticker
 * transform, export parameters, a file path, a list, or a cancel.
 */
package app.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;

import app.export.ExportParams;
import sticker.StickerTransform;

public interface MorphCallback {
    void onBitmapReady(Bitmap bitmap, StickerTransform sticker);

    void onResultReady(ExportParams exportResult);

    void onPathReady(String path);

    void onCancel();

    void onListReady(ArrayList originFace);
}
