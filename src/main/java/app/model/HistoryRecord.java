/*
 * Immutable record of one history entry: eleven fields are fixed at construction, and five text
 * fields are checked for null up front so that hashCode can hash them without guards. equals and
 * hashCode cover all eleven fields in the same order, so equal records always hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryRecord {

    public final long recordId;

    public final String styleId;

    public final String packageId;

    public final int styleType;

    public final String styleName;

    public final String imagePath;

    public final String imageUrl;

    public final boolean isSaved;

    public final int imageWidth;

    public final int imageHeight;

    public final long createDate;

    /**
     * styleId, packageId, styleName, imagePath and imageUrl must be non-null, while the numeric
     * and boolean fields are stored as given without any range check.
     */
    public HistoryRecord(long recordId, String styleId, String packageId, int styleType, String styleName, String imagePath, String imageUrl, boolean isSaved, int imageWidth, int imageHeight, long createDate) {
        Intrinsics.checkNotNullParameter(styleId, "styleId");
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        Intrinsics.checkNotNullParameter(styleName, "styleName");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.recordId = recordId;
        this.styleId = styleId;
        this.packageId = packageId;
        this.styleType = styleType;
        this.styleName = styleName;
        this.imagePath = imagePath;
        this.imageUrl = imageUrl;
        this.isSaved = isSaved;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.createDate = createDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HistoryRecord)) return false;
        HistoryRecord other = (HistoryRecord) obj;
        // Text fields are compared by value through Intrinsics.areEqual, and every other field
        // with ==, including width, height and the create date.
        return this.recordId == other.recordId
                && Intrinsics.areEqual(styleId, other.styleId)
                && Intrinsics.areEqual(packageId, other.packageId)
                && this.styleType == other.styleType
                && Intrinsics.areEqual(styleName, other.styleName)
                && Intrinsics.areEqual(imagePath, other.imagePath)
                && Intrinsics.areEqual(imageUrl, other.imageUrl)
                && this.isSaved == other.isSaved
                && this.imageWidth == other.imageWidth
                && this.imageHeight == other.imageHeight
                && this.createDate == other.createDate;
    }

    @Override
    public int hashCode() {
        // Folds fields as result = 31 * result + field in declaration order; for example, a record
        // with id 1 starts at Long.hashCode(1) = 1 before styleId is folded in. Ints such as
        // styleType, imageWidth and imageHeight are added as they are, and isSaved goes through
        // Boolean.hashCode.
        int result = Long.hashCode(this.recordId);
        result = 31 * result + this.styleId.hashCode();
        result = 31 * result + this.packageId.hashCode();
        result = 31 * result + this.styleType;
        result = 31 * result + this.styleName.hashCode();
        result = 31 * result + this.imagePath.hashCode();
        result = 31 * result + this.imageUrl.hashCode();
        result = 31 * result + Boolean.hashCode(this.isSaved);
        result = 31 * result + this.imageWidth;
        result = 31 * result + this.imageHeight;
        return 31 * result + Long.hashCode(this.createDate);
    }

    @Override
    public String toString() {
        return "HistoryRecord(id=" + this.recordId + ", styleId=" + this.styleId + ", packageId=" + this.packageId + ", styleType=" + this.styleType + ", styleName=" + this.styleName + ", imagePath=" + this.imagePath + ", imageUrl=" + this.imageUrl + ", isSaved=" + this.isSaved + ", imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight + ", createDate=" + this.createDate + ")";
    }
}
