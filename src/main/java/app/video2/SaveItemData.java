/*
 * Holds one item's state as a mutable record: its type, source URL, several file paths and display
 * flags. The mask constructor fills in defaults and the two setters replace the resource paths.
 * equals, hashCode and toString all cover the same thirteen fields in one fixed order. Nothing
 * here keeps the paths and flags consistent with each other, so that is left to callers.
 */
package app.video2;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveItemData {
    public int createType;
    public boolean isSave;
    public boolean isSelected;
    public boolean isShow;
    public boolean showWaterMask;
    public final int itemType;
    @NotNull
    public final String itemUrl;
    @NotNull
    public String itemCreatePath;
    @NotNull
    public String itemResPath;
    @NotNull
    public String itemResWaterMarkPath;
    /**
     * This field and the next two always start as an empty string and have no setters, so callers
     * assign the public fields directly.
     */
    @NotNull
    public String videoPath;
    @NotNull
    public String videosWaterMarkPath;
    @NotNull
    public String savePath;

    /**
     * Mask 8191 is 0x1FFF, with bits 0 through 12 all set, so every argument is replaced: itemType
     * becomes 0, the URL and paths become empty, isSelected and showWaterMask become false,
     * createType becomes 0 and isShow becomes true. The null arguments are therefore never stored.
     */
    public SaveItemData() {
        this(0, null, null, null, false, false, false, 8191);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SaveItemData(int itemType, @NotNull String itemUrl, @NotNull String itemCreatePath, @NotNull String itemResPath, boolean isSelected, boolean showWaterMask, boolean isShow, int mask) {
        super();
        // Bits 1, 2, 4 and 8 cover the first four arguments, and bits 0x10 through 0x100 are never
        // read. A null string passed with its bit clear is stored as is.
        if ((mask & 1) != 0) {
            itemType = 0;
        }
        if ((mask & 2) != 0) {
            itemUrl = "";
        }
        if ((mask & 4) != 0) {
            itemCreatePath = "";
        }
        if ((mask & 8) != 0) {
            itemResPath = "";
        }
        this.itemType = itemType;
        this.itemUrl = itemUrl;
        this.itemCreatePath = itemCreatePath;
        this.itemResPath = itemResPath;
        this.itemResWaterMarkPath = "";
        this.videoPath = "";
        this.videosWaterMarkPath = "";
        this.savePath = "";
        this.isSave = false;
        // No argument feeds createType, so bit 0x800 alone chooses between 0 (bit set) and 2 (bit
        // clear). For example, mask 0x200 keeps every argument except isSelected, which becomes
        // false, and leaves createType at 2.
        this.isSelected = (mask & 0x200) != 0 ? false : isSelected;
        this.showWaterMask = (mask & 0x400) != 0 ? false : showWaterMask;
        this.createType = (mask & 0x800) != 0 ? 0 : 2;
        this.isShow = (mask & 0x1000) != 0 ? true : isShow;
    }

    public final void setItemResPath(@NotNull String s) {
        this.itemResPath = s;
    }

    public final void setItemResWaterMarkPath(@NotNull String s) {
        this.itemResWaterMarkPath = s;
    }

    /**
     * Primitives are compared with != and strings with Objects.equals, so two null strings count
     * as equal here.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveItemData)) {
            return false;
        }
        SaveItemData saveItemData = (SaveItemData) other;
        if (this.itemType != saveItemData.itemType) {
            return false;
        }
        if (!Objects.equals(this.itemUrl, saveItemData.itemUrl)) {
            return false;
        }
        if (!Objects.equals(this.itemCreatePath, saveItemData.itemCreatePath)) {
            return false;
        }
        if (!Objects.equals(this.itemResPath, saveItemData.itemResPath)) {
            return false;
        }
        if (!Objects.equals(this.itemResWaterMarkPath, saveItemData.itemResWaterMarkPath)) {
            return false;
        }
        if (!Objects.equals(this.videoPath, saveItemData.videoPath)) {
            return false;
        }
        if (!Objects.equals(this.videosWaterMarkPath, saveItemData.videosWaterMarkPath)) {
            return false;
        }
        if (!Objects.equals(this.savePath, saveItemData.savePath)) {
            return false;
        }
        if (this.isSave != saveItemData.isSave) {
            return false;
        }
        if (this.isSelected != saveItemData.isSelected) {
            return false;
        }
        if (this.showWaterMask != saveItemData.showWaterMask) {
            return false;
        }
        if (this.createType != saveItemData.createType) {
            return false;
        }
        return this.isShow == saveItemData.isShow;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so equal objects hash
     * alike. It calls hashCode on each string directly, so a null string field throws
     * NullPointerException. Most fields are mutable, so changing one after the object is put into
     * a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        int result = this.itemType;
        result = result * 31 + this.itemUrl.hashCode();
        result = result * 31 + this.itemCreatePath.hashCode();
        result = result * 31 + this.itemResPath.hashCode();
        result = result * 31 + this.itemResWaterMarkPath.hashCode();
        result = result * 31 + this.videoPath.hashCode();
        result = result * 31 + this.videosWaterMarkPath.hashCode();
        result = result * 31 + this.savePath.hashCode();
        result = result * 31 + Boolean.hashCode(this.isSave);
        result = result * 31 + Boolean.hashCode(this.isSelected);
        result = result * 31 + Boolean.hashCode(this.showWaterMask);
        result = result * 31 + this.createType;
        result = result * 31 + Boolean.hashCode(this.isShow);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "SaveItemData(itemType=" + this.itemType + ", itemUrl=" + this.itemUrl + ", itemCreatePath=" + this.itemCreatePath + ", itemResPath=" + this.itemResPath + ", itemResWaterMarkPath=" + this.itemResWaterMarkPath + ", videoPath=" + this.videoPath + ", videosWaterMarkPath=" + this.videosWaterMarkPath + ", savePath=" + this.savePath + ", isSave=" + this.isSave + ", isSelected=" + this.isSelected + ", showWaterMask=" + this.showWaterMask + ", createType=" + this.createType + ", isShow=" + this.isShow + ')';
    }
}
