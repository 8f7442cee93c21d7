/*
 * A tickable feedback reason that can travel inside a Bundle or Intent as a Parcelable.
 */
package app.video2;

import android.os.Parcel;
import android.os.Parcelable;

/** One reason in the result feedback list: its text and whether it is ticked. */
public final class FeedbackItem implements Parcelable {
    public final String content;
    public boolean selected;

    public FeedbackItem(String content, boolean selected) {
        this.content = content;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes content, then the flag as 1 or 0. createFromParcel reads them back in that same
        // order, and any nonzero int reads as ticked.
        dest.writeString(content);
        dest.writeInt(selected ? 1 : 0);
    }

    /**
     * Parcelable needs this static CREATOR field to rebuild single items and arrays from a parcel.
     */
    public static final Creator<FeedbackItem> CREATOR = new Creator<FeedbackItem>() {
        @Override
        public FeedbackItem createFromParcel(Parcel source) {
            return new FeedbackItem(source.readString(), source.readInt() != 0);
        }

        @Override
        public FeedbackItem[] newArray(int size) {
            return new FeedbackItem[size];
        }
    };
}
