package unnamed;

/**
 * Immutable record. The constructor rejects a null context or event, so equals and hashCode never
 * meet null fields.
 */
public final class PersistedEventRecord extends PersistedEventBase {

    public final long eventId;

    public final EventTransportContext transportContext;

    public final Event2 event;

    public PersistedEventRecord(long eventId, EventTransportContext transportContext, Event2 event) {
        this.eventId = eventId;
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
    public Event2 getEvent() {
        return event;
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    @Override
    public EventTransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PersistedEventBase with an equal id, context and event, so other
        // implementations must hash the same way to stay consistent.
        if (o instanceof PersistedEventBase) {
            PersistedEventBase that = (PersistedEventBase) o;
            return (this.eventId == that.getEventId())
                    && (this.transportContext.equals(that.getTransportContext()))
                    && (this.event.equals(that.getEvent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply by 1000003 and XOR in each field in turn. The long id is folded to an int by
        // XORing its high and low halves.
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
        return "PersistedEvent{"
                + "id=" + eventId
                + ", transportContext=" + transportContext
                + ", event=" + event
                + "}";
    }
}
