/*
 * Immutable value pairing a time source with a map of config entries, read through the base class
 * getters. The constructor rejects null for either field, so both are always non-null once built.
 * equals compares against any SchedulerConfigBase through its getters, and hashCode mixes both
 * fields' hashes.
 */
package unnamed;

import java.util.Map;

public final class AutoValue_SchedulerConfig extends SchedulerConfigBase {
    public final TimeSource clock;
    public final Map<ConfigKey, ConfigValue> values;

    public AutoValue_SchedulerConfig(TimeSource clock, Map<ConfigKey, ConfigValue> values) {
        // Clock is checked before values, so when both are null the exception message is "Null
        // clock".
        if (clock != null) {
            this.clock = clock;
            if (values != null) {
                this.values = values;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    @Override
    public TimeSource getClock() {
        return this.clock;
    }

    @Override
    public Map<ConfigKey, ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public String toString() {
        StringBuilder builder = KeyedStringLookup.startBuilder("SchedulerConfig{clock=");
        builder.append(this.clock);
        builder.append(", values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerConfigBase) {
            SchedulerConfigBase that = (SchedulerConfigBase) o;
            // The other object is read through its getters, so any SchedulerConfigBase subclass
            // with an equal clock and equal values counts as equal.
            return this.clock.equals(that.getClock()) && this.values.equals(that.getValues());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The clock hash is XORed with 1000003, multiplied by 1000003, then XORed with the map's
        // hash.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }
}
