/*
 * Holds one persisted transport event: its numeric id, the TransportContext it belongs to and its
 * EventInternal payload. The constructor rejects a null context or a null event, so the getters,
 * equals, hashCode and toString can use both without checks. equals compares the three values
 * against any PersistedEvent, and hashCode mixes the same three values.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

public final class PersistedEventRecord extends PersistedEvent {

    public final long eventId;

    public final TransportContext transportContext;

    public final EventInternal event;

    public PersistedEventRecord(long eventId, TransportContext transportContext, EventInternal event) {
        this.eventId = eventId;
        // The id is a primitive and needs no check; only the two references are checked.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public EventInternal getEvent() {
        return event;
    }

    @Override
    public long getId() {
        return eventId;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PersistedEvent with an equal id, context and event, so other
        // implementations must hash the same way to stay consistent.
        if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            // The id is compared by value, while the context and the event are compared with their
            // own equals.
            return (this.eventId == that.getId())
                    && (this.transportContext.equals(that.getTransportContext()))
                    && (this.event.equals(that.getEvent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field. The long id is folded to an
        // int by XORing its high 32 bits into its low 32 bits. For an id of 5, the fold gives 5,
        // and the first step gives 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((eventId >>> 32) ^ eventId);
        h$ *= 1000003;
        h$ ^= transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Uses the PersistedEvent label rather than this class's name.
        return "PersistedEvent{"
                + "id=" + eventId
                + ", transportContext=" + transportContext
                + ", event=" + event
                + "}";
    }
}
