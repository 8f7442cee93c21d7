/*
 * Holds a tab's style id, title and image list in final references, with content-based equality
 * and a short text form.
 */
package app.effect;

import java.util.ArrayList;
import java.util.Objects;

import app.model.GeneratedImage;

/**
 * One tab of the avatar results: the images of one style (styleId), or of all styles for the first
 * tab, under the title the tab shows.
 */
public final class ImageGroup {
    public final String styleId;
    public final String title;
    public final ArrayList<GeneratedImage> images;

    public ImageGroup(String styleId, String title, ArrayList<GeneratedImage> images) {
        this.styleId = styleId;
        this.title = title;
        this.images = images;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageGroup)) {
            return false;
        }
        ImageGroup group = (ImageGroup) other;
        // Calls equals on styleId and title directly, so both must be non-null; images are
        // compared element by element through ArrayList.equals.
        return styleId.equals(group.styleId) && title.equals(group.title) && images.equals(group.images);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal groups hash alike.
        return Objects.hash(styleId, title, images);
    }

    @Override
    public String toString() {
        // Prints only the number of images, not the images themselves.
        return "ImageGroup(styleId=" + styleId + ", title=" + title + ", images=" + images.size() + ")";
    }
}
