/*
 * Holds one generated image entry and carries it between Android components through a Parcel.
 * writeToParcel writes sixteen values in a fixed order, and the nested creator reads them back in
 * that same order before calling the full constructor. filePath, extra0 and three of the flags are
 * mutable, so a parceled copy reflects their values at the moment of writing. equals and hashCode
 * cover all sixteen fields, so changing a mutable field changes the hash of an instance already
 * stored in a hash set or used as a map key.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GeneratedImage implements Parcelable {

    /**
     * Android's unparceling looks up this public static CREATOR field by name, so it must keep
     * this name and stay public static.
     */
    public static final Parcelable.Creator<GeneratedImage> CREATOR = new GeneratedImageCreator();

    public final long imageId;

    public final String taskId;

    public String filePath;

    public final String cachePath;

    public final String imageUrl;

    public final long timestamp;

    public final String styleId;

    public final String uid;

    public boolean isSaved;

    public boolean isCached;

    public final boolean isEnhanced;

    public boolean isLiked;

    public String extra0;

    public final String extra1;

    public final String extra2;

    public final String extra3;

    public GeneratedImage(long imageId,
                          String taskId,
                          String filePath,
                          String cachePath,
                          String imageUrl,
                          long timestamp,
                          String styleId,
                          String uid,
                          boolean isSaved,
                          boolean isCached,
                          boolean isEnhanced,
                          boolean isLiked,
                          String extra0,
                          String extra1,
                          String extra2,
                          String extra3) {
        // These six text fields must be non-null because hashCode calls hashCode on them without a
        // null guard; the four extra texts may be null.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(cachePath, "cachePath");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(styleId, "styleId");
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.imageId = imageId;
        this.taskId = taskId;
        this.filePath = filePath;
        this.cachePath = cachePath;
        this.imageUrl = imageUrl;
        this.timestamp = timestamp;
        this.styleId = styleId;
        this.uid = uid;
        this.isSaved = isSaved;
        this.isCached = isCached;
        this.isEnhanced = isEnhanced;
        this.isLiked = isLiked;
        this.extra0 = extra0;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    public static final class GeneratedImageCreator implements Parcelable.Creator<GeneratedImage> {
        @Override // android.os.Parcelable.Creator
        public GeneratedImage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must follow exactly the order writeToParcel uses. Swapping two reads of
            // the same type, such as two strings, would silently put values into the wrong fields
            // rather than fail. A null string read for one of the six required texts is rejected
            // by the constructor's null checks.
            long imageId = parcel.readLong();
            String taskId = parcel.readString();
            String filePath = parcel.readString();
            String cachePath = parcel.readString();
            String imageUrl = parcel.readString();
            long timestamp = parcel.readLong();
            String styleId = parcel.readString();
            String uid = parcel.readString();
            // Booleans travel as ints: writeToParcel writes 1 or 0, and any non-zero int reads
            // back as true.
            boolean isSaved = parcel.readInt() != 0;
            boolean isCached = parcel.readInt() != 0;
            boolean isEnhanced = parcel.readInt() != 0;
            boolean isLiked = parcel.readInt() != 0;
            String extra0 = parcel.readString();
            String extra1 = parcel.readString();
            String extra2 = parcel.readString();
            String extra3 = parcel.readString();
            return new GeneratedImage(imageId, taskId, filePath, cachePath, imageUrl, timestamp, styleId, uid, isSaved, isCached, isEnhanced, isLiked, extra0, extra1, extra2, extra3);
        }

        @Override // android.os.Parcelable.Creator
        public GeneratedImage[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new GeneratedImage[size];
        }
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public GeneratedImage(long imageId, String taskId, String filePath, String cachePath, String imageUrl, long timestamp, String styleId, String uid, boolean isSaved, boolean isCached, boolean isLiked, int defaultsMask) {
        // Bits 1, 8, 32, 64, 128, 256, 512 and 2048 default the id, cachePath, timestamp, styleId,
        // uid, isSaved, isCached and isLiked, while taskId, filePath and imageUrl are always kept
        // and the four extra texts are always null. isEnhanced has no parameter: it is true unless
        // bit 1024 is set. For example, a mask of 40 (8 + 32) gives an empty cachePath and a
        // timestamp of 0, keeps the other arguments, and makes isEnhanced true.
        this((defaultsMask & 1) != 0 ? 0L : imageId, taskId, filePath, (defaultsMask & 8) != 0 ? "" : cachePath, imageUrl, (defaultsMask & 32) != 0 ? 0L : timestamp, (defaultsMask & 64) != 0 ? "" : styleId, (defaultsMask & 128) != 0 ? "" : uid, (defaultsMask & 256) != 0 ? false : isSaved, (defaultsMask & 512) != 0 ? false : isCached, (defaultsMask & 1024) == 0, (defaultsMask & 2048) != 0 ? false : isLiked, null, null, null, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returning 0 declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeneratedImage)) return false;
        GeneratedImage o = (GeneratedImage) other;
        // Intrinsics.areEqual is null-safe, so two null extra texts count as equal.
        return imageId == o.imageId
                && Intrinsics.areEqual(taskId, o.taskId)
                && Intrinsics.areEqual(filePath, o.filePath)
                && Intrinsics.areEqual(cachePath, o.cachePath)
                && Intrinsics.areEqual(imageUrl, o.imageUrl)
                && timestamp == o.timestamp
                && Intrinsics.areEqual(styleId, o.styleId)
                && Intrinsics.areEqual(uid, o.uid)
                && isSaved == o.isSaved
                && isCached == o.isCached
                && isEnhanced == o.isEnhanced
                && isLiked == o.isLiked
                && Intrinsics.areEqual(extra0, o.extra0)
                && Intrinsics.areEqual(extra1, o.extra1)
                && Intrinsics.areEqual(extra2, o.extra2)
                && Intrinsics.areEqual(extra3, o.extra3);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(imageId);
        result = 31 * result + taskId.hashCode();
        result = 31 * result + filePath.hashCode();
        result = 31 * result + cachePath.hashCode();
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + Long.hashCode(timestamp);
        result = 31 * result + styleId.hashCode();
        result = 31 * result + uid.hashCode();
        result = 31 * result + Boolean.hashCode(isSaved);
        result = 31 * result + Boolean.hashCode(isCached);
        result = 31 * result + Boolean.hashCode(isEnhanced);
        result = 31 * result + Boolean.hashCode(isLiked);
        // A null extra text contributes 0 so that hashing never dereferences it; the six required
        // texts above are hashed directly.
        result = 31 * result + (extra0 == null ? 0 : extra0.hashCode());
        result = 31 * result + (extra1 == null ? 0 : extra1.hashCode());
        result = 31 * result + (extra2 == null ? 0 : extra2.hashCode());
        result = 31 * result + (extra3 == null ? 0 : extra3.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // In the output the four extra texts carry the labels key0 to key3 rather than their field
        // names.
        String filePath = this.filePath;
        boolean isSaved = this.isSaved;
        boolean isCached = this.isCached;
        boolean isLiked = this.isLiked;
        String extra0 = this.extra0;

        return "GeneratedImage(id="
                + imageId + ", taskId="
                + taskId + ", filePath="
                + filePath + ", cachePath="
                + cachePath + ", imageUrl="
                + imageUrl + ", timestamp="
                + timestamp + ", styleId="
                + styleId + ", uid="
                + uid + ", isSaved="
                + isSaved + ", isCached="
                + isCached + ", isEnhanced="
                + isEnhanced + ", isLiked="
                + isLiked + ", key0="
                + extra0 + ", key1="
                + extra1 + ", key2="
                + extra2 + ", key3="
                + extra3 + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the layout that createFromParcel reads back, so a new field must
        // be added at the same position in both methods; the flags argument is not used.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.imageId);
        parcel.writeString(this.taskId);
        parcel.writeString(this.filePath);
        parcel.writeString(this.cachePath);
        parcel.writeString(this.imageUrl);
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.styleId);
        parcel.writeString(this.uid);
        parcel.writeInt(this.isSaved ? 1 : 0);
        parcel.writeInt(this.isCached ? 1 : 0);
        parcel.writeInt(this.isEnhanced ? 1 : 0);
        parcel.writeInt(this.isLiked ? 1 : 0);
        parcel.writeString(this.extra0);
        parcel.writeString(this.extra1);
        parcel.writeString(this.extra2);
        parcel.writeString(this.extra3);
    }
}
