/*
 * Holds one measurement event object in a public final field set at construction.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzdy;

public final class MeasurementEvent {

    public final zzdy event;

    public MeasurementEvent(final zzdy event) {
        this.event = event;
    }

}
