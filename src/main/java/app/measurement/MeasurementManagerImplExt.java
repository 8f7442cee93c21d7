/*
 * A subclass that only passes the platform MeasurementManager to the shared base, so all of its
 * behavior comes from MeasurementManagerImplCommon.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class MeasurementManagerImplExt extends MeasurementManagerImplCommon {



    public MeasurementManagerImplExt(MeasurementManager mMeasurementManager) {

        super(mMeasurementManager);

    }

}
