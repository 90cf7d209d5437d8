/*
 * Schedules one event: it looks up the backend registered under the request's transport name, lets
 * it encode the event, and hands the result to the scheduler's guard executor as a ScheduleTask.
 * closeGuard.onResult gets null after the hand-off, or the exception when lookup, encoding or
 * hand-off fails.
 */
package unnamed;

import java.util.Objects;

public final class ScheduleEventTask implements Runnable {
    public final TransportContext request;
    public final Event2 event;
    public final ScheduleCallback closeGuard;
    public final TransportScheduler transport;

    @Override // java.lang.Runnable
    public final void run() {
        TransportScheduler transport = this.transport;
        TransportContext request = this.request;
        ScheduleCallback closeGuard = this.closeGuard;
        Event2 event = this.event;
        Objects.requireNonNull(transport);
        try {
            TransportBackend backend = transport.eventStore.get(request.getTransportName());
            // An unregistered transport name is logged and reported as an
            // IllegalArgumentException, and nothing is scheduled.
            if (backend == null) {
                String format = String.format("Transport backend '%s' is not registered", request.getTransportName());
                TransportScheduler.logger.warning(format);
                closeGuard.onResult(new IllegalArgumentException(format));
                return;
            }
            Event2 transformed = backend.encode(event);
            transport.guard.execute(new ScheduleTask(transport, request, transformed, 0));
            // Success is reported once guard.execute returns, not when the scheduled task
            // finishes.
            closeGuard.onResult(null);
        } catch (Exception ex) {
            // Lookup, encoding and execute errors are logged with their message and passed to the
            // callback instead of being rethrown.
            TransportScheduler.logger.warning(KeyedStringLookup.begin("Error scheduling event ").append(ex.getMessage()).toString());
            closeGuard.onResult(ex);
        }
    }

    public ScheduleEventTask(TransportScheduler transport, TransportContext request, ScheduleCallback closeGuard, Event2 event) {
        this.transport = transport;
        this.request = request;
        this.closeGuard = closeGuard;
        this.event = event;
    }
}
