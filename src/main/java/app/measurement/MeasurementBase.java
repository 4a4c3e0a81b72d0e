/*
 * Abstract base that adds nothing to MeasurementService, for implementations to extend.
 */
package app.measurement;

import analytics.MeasurementService;

public abstract class MeasurementBase implements MeasurementService {

}
