package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

/**
 * Registers a measurement event listener on the SDK and keeps the handler it reports to.
 */
public final class MeasurementEventRegistry {

  public final Set listeners;
  public final MeasurementConnector.EventHandler callback;

  /**
   * Registration happens in the constructor, so each instance adds another SDK listener that
   * reports to subscriber.
   */
  public MeasurementEventRegistry(AppMeasurementSdk appMeasurement, MeasurementConnector.EventHandler subscriber) {
    this.callback = subscriber;
    appMeasurement.registerOnMeasurementEventListener(new MeasurementEventListener(this));
    listeners = new HashSet<>();
  }

}
