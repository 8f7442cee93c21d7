package app.gallery;

import java.util.ArrayList;

import app.appdata.MediaItem;

/**
 * What the picker screen (GalleryNewActivity) and its jobs ask of the gallery page it hosts,
 * {@link GalleryContainerFragment} (tabs: all photos by album, portraits, recent).
 * bridge: the page is not in the build yet; the screen adds it by class name and talks to it through this.
 */
public interface GalleryPage {
    /** Reads the albums again. */
    void refreshData(boolean resetGeneric);

    /** Access to the photos changed. */
    void updatePermissionState();

    /** Shows the first tab (the portrait scan took too long). */
    void switchToFirstTab();

    /** The avatar photos picked, on to the avatar purchase (the all-photos tab's gotoBuyPage). */
    void gotoBuyPage(ArrayList<MediaItem> list);
}
