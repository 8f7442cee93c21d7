/*
 * Rebuilds a CountFlag from a parcel. It reads field headers until the position returned by r and
 * dispatches each header on its id.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class CountFlagCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.r(parcel);
        // Any field absent from the parcel keeps its default, so a parcel with neither field
        // yields count 0 and flag false.
        int count = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Fields are matched by id rather than by position, so they are accepted in any order.
            switch ((char) readInt) {
                case 1:
                    count = SafeParcelReader.n(parcel, readInt);
                    break;
                case 2:
                    flag = SafeParcelReader.k(parcel, readInt);
                    break;
                // Every id other than 1 or 2 is passed to q together with its header.
                default:
                    SafeParcelReader.q(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new CountFlag(count, flag);
    }

    public final Object[] newArray(int i) {
        return new CountFlag[i];
    }
}
