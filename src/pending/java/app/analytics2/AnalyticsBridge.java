/*
 * Measurement API base that adds one call returning user properties as a map.
 */
package app.analytics2;

import app.support2.MeasurementApi;

import java.util.Map;

public abstract class AnalyticsBridge implements MeasurementApi {
    public abstract Map userProperties();
}
