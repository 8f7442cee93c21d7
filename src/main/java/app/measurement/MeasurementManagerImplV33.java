/*
 * Adds no behavior of its own; it forwards the platform MeasurementManager to
 * MeasurementManagerImplCommon, which does all the work.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class MeasurementManagerImplV33 extends MeasurementManagerImplCommon {
    public MeasurementManagerImplV33(MeasurementManager mMeasurementManager) {

        super(mMeasurementManager);

    }
}
