/*
 * Immutable value pairing a bitmap with a transition duration, with equality and hashing defined
 * over those two fields.
 */
package app.utils;

import android.graphics.Bitmap;

import hashing.HashHelper;
import app.core.HashMixer;

public final class ImageElement {
    public final Bitmap bitmap;
    public final long transitionDuration;

    public ImageElement(long j, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.transitionDuration = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageElement)) {
                return false;
            }
            ImageElement imageElement = (ImageElement) obj;
            // Equal objects need both an equal bitmap and the same transitionDuration; comparing
            // an object with itself returns true at once.
            if (!bitmap.equals(imageElement.bitmap) || transitionDuration != imageElement.transitionDuration) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash adds the transitionDuration hash to the bitmap hash after mixing it with the
        // fixed values 2500 and 15, the same constants that toString prints.
        return Long.hashCode(transitionDuration) + HashHelper.combine(15, HashMixer.mixLong(this.bitmap.hashCode() * 31, 2500L, 31), 31);
    }

    @Override
    public final String toString() {
        Bitmap bitmap = this.bitmap;
        return "ImageElement(bitmap=" + bitmap + ", duration=2500, transitionId=15, transitionDuration=" + transitionDuration + ")";
    }
}
