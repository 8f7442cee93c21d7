/*
 * Parcelable wrapper around a single PendingIntent, written as field 1 and rebuilt by
 * IntentHolderCreator.
 */
package app.model.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import util.ParseGuard;

import safeparcel.AbstractSafeParcelable;

public final class IntentHolder extends AbstractSafeParcelable {
    public final PendingIntent pendingIntent;
    public IntentHolder(PendingIntent pendingIntent){
        this.pendingIntent = pendingIntent;
    }
    public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentHolderCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = ParseGuard.beginObjectHeader(out, 20293);
        // The caller's flags are passed through for the PendingIntent's own write. Field id 1 must
        // match the case in IntentHolderCreator.
        ParseGuard.writeParcelable(out, 1, this.pendingIntent, flags);
        ParseGuard.finishObjectHeader(out, headerStart);
    }

}
