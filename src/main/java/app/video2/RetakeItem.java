/*
 * A retake result that can be passed between screens as a Parcelable. All four fields are public
 * and mutable, so the list can change saved or isPro in place.
 */
package app.video2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One retaken photo on the retake screen: its image (url, a file of the downloaded result), the
 * task it came from, whether it is locked for non-Pro users (isPro: shown under water, not saved
 * by "save all") and whether it has been saved.
 */
public final class RetakeItem implements Parcelable {
    public static final Parcelable.Creator<RetakeItem> CREATOR = new Parcelable.Creator<RetakeItem>() {
        @Override
        public RetakeItem createFromParcel(Parcel in) {
            // Reads isPro, saved, url and taskId in exactly the order writeToParcel writes them.
            // Changing one side without the other mixes up the fields.
            return new RetakeItem(in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString());
        }

        @Override
        public RetakeItem[] newArray(int size) {
            return new RetakeItem[size];
        }
    };

    public boolean isPro;
    public boolean saved;
    public String url;
    public String taskId;

    public RetakeItem(boolean isPro, boolean saved, String url, String taskId) {
        this.isPro = isPro;
        this.saved = saved;
        this.url = url;
        this.taskId = taskId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as 1 or 0, because only a nonzero int is read back as true.
        dest.writeInt(isPro ? 1 : 0);
        dest.writeInt(saved ? 1 : 0);
        dest.writeString(url);
        dest.writeString(taskId);
    }
}
