/*
 * Parcelable value that pairs a boolean flag with an int count, written as two numbered fields
 * that FlagCountCreator reads back.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParseGuard;

import safeparcel.AbstractSafeParcelable;

public final class FlagCount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagCount> CREATOR = new FlagCountCreator();
    public final boolean flag;
    public final int count;

    public FlagCount(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = ParseGuard.beginObjectHeader(out, 20293);
        // Here id 1 is the flag and id 2 the count, the reverse of CountFlag, so each type must be
        // read by its own creator.
        ParseGuard.writeHeader(out, 1, 4);
        // The boolean is sent as the int 1 or 0 ahead of the count.
        out.writeInt(this.flag ? 1 : 0);
        ParseGuard.writeHeader(out, 2, 4);
        out.writeInt(this.count);
        ParseGuard.finishObjectHeader(out, headerStart);
    }
}
