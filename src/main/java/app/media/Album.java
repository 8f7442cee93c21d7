/*
 * Every field comes from the one path given to the constructor, and the accessors all return the
 * same derived name.
 */
package app.media;

import java.util.List;

import app.appdata.MediaItem;

/**
 * A group of the device's photos: a folder (path is the folder's path) or a group the picker
 * makes itself, such as all images or portraits (path is then its label). The folder path also
 * serves as the album's id.
 */
public final class Album {
    public final String path;
    /** The folder's own name (the label for the picker's own groups). */
    public final String name;
    public final String id;
    public final String bucketId;
    public final List<MediaItem> items;
    public final List<MediaItem> images;

    public Album(String path, List<MediaItem> items) {
        this.path = path;
        // The text after the last slash: "/storage/DCIM/Camera" gives "Camera"; a label with no
        // slash has lastIndexOf -1, so the whole string is kept.
        this.name = path.substring(path.lastIndexOf('/') + 1);
        this.id = path;
        this.bucketId = path;
        this.items = items;
        // images holds the same list object as items, so a change through one shows through the
        // other.
        this.images = items;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String title() {
        return name;
    }

    /** The album's name as the first tab shows it. */
    public String getDisplayName() {
        return name;
    }
}
