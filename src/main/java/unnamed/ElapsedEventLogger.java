package unnamed;

import java.util.Objects;

/**
 * An event callback that hands the event name and the time elapsed since the controller's start
 * time to the report sender.
 */
public final class ElapsedEventLogger implements EventCallback {

  public final CrashlyticsController owner;

  public ElapsedEventLogger(CrashlyticsController o) {
    this.owner = o;
  }

  @Override
  public final void onEvent(String eventName) {

    CrashlyticsController owner1 = owner;
    Objects.requireNonNull(owner1);
    // Wall-clock milliseconds since startTimeMillis. A change to the system clock can make this
    // value negative.
    long elapsedTime = System.currentTimeMillis() - owner1.startTimeMillis;
    EventDispatcher aNalyticsEventLogger = owner1.reportSender;
    EventDispatcher eventDispatcher = aNalyticsEventLogger;
    EventRecord eventRecord = new EventRecord(eventDispatcher, elapsedTime, eventName);
    // The record is queued on the dispatcher's worker rather than sent from this method.
    eventDispatcher.worker.submit(eventRecord);
  }
}
