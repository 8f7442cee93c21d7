/*
 * Rebuilds an IntentHolder by scanning field headers up to the object's end. Field 1 is read with
 * PendingIntent.CREATOR and any other field goes to q.
 */
package app.model.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class IntentHolderCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.r(parcel);
        // Stays null when field 1 is absent, so the resulting holder can carry a null
        // PendingIntent.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    // The value comes back as Object and is cast, so field 1 must hold a
                    // PendingIntent.
                    pendingIntent = (PendingIntent) SafeParcelReader.d(parcel, readInt, PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.q(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new IntentHolder(pendingIntent);
    }

    public final Object[] newArray(int i) {
        return new IntentHolder[i];
    }
}
