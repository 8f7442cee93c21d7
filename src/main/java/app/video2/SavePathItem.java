/*
 * Pairs an int position with a path string and makes the pair a Parcelable so it can be written to
 * and rebuilt from an Android Parcel. Equality and hashing use both fields.
 */
package app.video2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavePathItem implements Parcelable {
    public final int position;
    @NotNull
    public final String path;

    @NotNull
    public static final Parcelable.Creator<SavePathItem> CREATOR = new SavePathItemCreator();

    public SavePathItem(int position, @NotNull String path) {
        super();
        this.position = position;
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavePathItem)) {
            return false;
        }
        SavePathItem savePathItem = (SavePathItem) other;
        if (this.position != savePathItem.position) {
            return false;
        }
        return Objects.equals(this.path, savePathItem.path);
    }

    /**
     * Combines position and path with multiplier 31, matching equals. A null path throws
     * NullPointerException here.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.position);
        result = result * 31 + this.path.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "SavePathItem(position=" + this.position + ", path=" + this.path + ')';
    }

    /**
     * Writes position and then path, and createFromParcel reads them back in this same order.
     * Reordering either side breaks the round trip.
     */
    @Override
    public void writeToParcel(@NotNull Parcel dest, int flag) {
        dest.writeInt(this.position);
        dest.writeString(this.path);
    }

    public static final class SavePathItemCreator implements Parcelable.Creator<SavePathItem> {
        @Override
        @NotNull
        public SavePathItem createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so readInt runs before readString and
            // matches the write order. readString returns null if null was written.
            return new SavePathItem(parcel.readInt(), parcel.readString());
        }

        @Override
        @Nullable
        public SavePathItem[] newArray(int size) {
            return new SavePathItem[size];
        }
    }
}
