/*
 * Parcelable value that pairs an int count with a boolean flag. It is written as two numbered
 * fields, which CountFlagCreator reads back by id.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParseGuard;

import safeparcel.AbstractSafeParcelable;

public final class CountFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CountFlag> CREATOR = new CountFlagCreator();
    public final int count;
    public final boolean flag;

    public CountFlag(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // headerStart is handed back to finishObjectHeader once both fields are written, so the
        // two calls bracket this object's data.
        int headerStart = ParseGuard.beginObjectHeader(out, 20293);
        // Field id 1 carries the count and id 2 the flag; these ids must match the cases in
        // CountFlagCreator.
        ParseGuard.writeHeader(out, 1, 4);
        out.writeInt(this.count);
        ParseGuard.writeHeader(out, 2, 4);
        // The boolean is sent as the int 1 or 0.
        out.writeInt(this.flag ? 1 : 0);
        ParseGuard.finishObjectHeader(out, headerStart);
    }
}
