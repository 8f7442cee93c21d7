/*
 * Rebuilds a Google sign-in account from a parcel written in the safe-parcel layout.
 * createFromParcel reads an object header that gives the end offset, then loops over field
 * headers. It routes each field by its id to a typed reader and skips ids it does not know, and
 * finally builds the account from the collected values.
 */
package app.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        Uri uri = null;
        String str3 = null;
        int i = 0;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        ArrayList arrayList = null;
        String str7 = null;
        String str8 = null;
        // Any field missing from the parcel keeps these defaults: null for objects and 0 for the
        // numbers.
        long j = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, while the whole
            // header still goes to the reader.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 6:
                    uri = (Uri) SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    continue;
                case 7:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 8:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case 9:
                    str6 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 10:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    continue;
                case 11:
                    str7 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 12:
                    str8 = SafeParcelReader.createString(parcel, readInt);
                    continue;
                // Unknown ids are stepped over rather than rejected, so extra fields in the parcel
                // don't stop parsing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        // Arguments follow field-id order, 1 through 12.
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
    }

    @Override
    public final Object[] newArray(int i) {
        // A sized array for the Parcelable machinery; its slots start null.
        return new GoogleSignInAccount[i];
    }
}
