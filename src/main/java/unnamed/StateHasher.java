/*
 * Hashes a ProviderConfig built by StateInitializer from a ConfigSource, ListHolder and
 * ValueRange. computeHash picks the parameters by version: version 1 uses only the summary, and
 * every other version uses the six fields from buildParams. The chosen list and the caller's
 * stability level go to combineValues from LevelSupport, and its result goes to the Hasher.
 * getSnapshot exposes the same state as a Descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class StateHasher extends LevelSupport {

    public final Hasher hasher;

    public final ValueHolder stateLazy;

    public StateHasher(ConfigSource source, ListHolder listHolder, ValueRange range,
                       Hasher hasher, int version) {
        super(version);

        Intrinsics.checkNotNull(hasher, "hasher");
        this.hasher = hasher;

        // The state is built through StringSplitter.lazy from a StateInitializer and read back
        // only through getState.
        this.stateLazy = StringSplitter.lazy(new StateInitializer(source, listHolder, range));
    }

    @Override
    public String computeHash(StabilityLevel stabilityLevel) {
        Intrinsics.checkNotNull(stabilityLevel, "stabilityLevel");
        Hasher hasher = this.hasher;
        List params;

        // Cases 0 and 2 and the default all build the same list; only version 1 differs.
        switch (version) {
            case 0:
                params = buildParams();
                break;
            case 1:
                ProviderConfig state = getState();
                StabilityLevel optimal = StabilityLevel.OPTIMAL;
                String summary = state.summary;
                return hasher.hash(combineValues(StringSplitter.singletonList(new ListParam(state, optimal, summary)), stabilityLevel));
            case 2:
                params = buildParams();
                break;
            default:
                params = buildParams();
                break;
        }
        return hasher.hash(combineValues(params, stabilityLevel));
    }

    @Override
    public Descriptor getSnapshot() {
        return getState();
    }

    public final ProviderConfig getState() {
        return (ProviderConfig) stateLazy.getValue();
    }

    /**
     * Each parameter pairs the state with StabilityLevel.OPTIMAL and one of its fields, in a fixed
     * order: Android version, kernel version, description, group, security providers, fields.
     */
    public final List<StabilityValue<? extends Object>> buildParams() {
        return StringSplitter.listOf(
                new AndroidVersionInfo(getState(), StabilityLevel.OPTIMAL, getState().androidVersion),
                new KernelVersionInfo(getState(), StabilityLevel.OPTIMAL, getState().kernelVersion),
                new DescParam(getState(), StabilityLevel.OPTIMAL, getState().description),
                new GroupParam(getState(), StabilityLevel.OPTIMAL, getState().group),
                new SecurityProvidersSetting(getState(), StabilityLevel.OPTIMAL, getState().securityProviders),
                new FieldsParam(getState(), StabilityLevel.OPTIMAL, getState().fields)
        );
    }
}
