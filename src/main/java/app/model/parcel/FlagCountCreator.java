/*
 * Rebuilds a FlagCount from a parcel. It loops over field headers until the end position returned
 * by r and keeps the value of each known id.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class FlagCountCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.r(parcel);
        // These defaults survive when a field is missing: a parcel with neither field gives flag
        // false and count 0.
        int count = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                // Id 1 is the flag here, matching FlagCount.writeToParcel rather than CountFlag's
                // layout.
                case 1:
                    flag = SafeParcelReader.k(parcel, readInt);
                    break;
                case 2:
                    count = SafeParcelReader.n(parcel, readInt);
                    break;
                // Ids other than 1 and 2 are handed to q with their header, so the loop keeps
                // advancing toward end.
                default:
                    SafeParcelReader.q(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new FlagCount(flag, count);
    }

    public final Object[] newArray(int i) {
        return new FlagCount[i];
    }
}
