/*
 * Picks an identifier string from DeviceIds according to the level given at construction. Levels 1
 * and 2 prefer the GSF ID and fall back to the Android ID; any other level tries GSF, then
 * MediaDrm, then the Android ID. DeviceIds come from a ConfigFactory wrapped by
 * StringSplitter.lazy and are read through that holder on each access.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StabilityLabel extends LevelSupport {
    public final ValueHolder lazyConfig;

    public StabilityLabel(ValueProvider firstSource, ValueProvider secondSource, StringSplitter splitter, int level) {
        super(level);
        // ConfigFactory receives secondSource first and firstSource second, so DeviceIds' first
        // two values come from the sources in that swapped order.
        this.lazyConfig = StringSplitter.lazy(new ConfigFactory(secondSource, firstSource, splitter));
    }

    @Override
    public String resolveLabel(StabilityLevel stabilityLevel) {
        // stabilityLevel is only null-checked; the choice depends on this.level alone.
        Intrinsics.checkNotNullParameter(stabilityLevel, "stabilityLevel");
        int i = this.level;
        if (i == 1) {
            return resolveName();
        }
        if (i == 2) {
            return resolveName();
        }
        if (i == 3) {
            return resolveFallbackName();
        }
        return resolveFallbackName();
    }

    @Override
    public Descriptor getDescriptor() {
        return getConfig();
    }

    public final DeviceIds getConfig() {
        return (DeviceIds) this.lazyConfig.getValue();
    }

    public final String resolveName() {
        boolean gsfIdEmpty = true;
        // An empty GSF value falls back to the Android ID; for example, GSF "" and Android "a1"
        // give "a1".
        if (((CharSequence) getConfig().gsfIdItem().value).length() != 0) {
            gsfIdEmpty = false;
        }
        if (gsfIdEmpty) {
            return (String) getConfig().androidIdItem().value;
        }
        return (String) getConfig().gsfIdItem().value;
    }

    public final String resolveFallbackName() {
        String gsfId;
        boolean mediaDrmEmpty = true;
        // Empty values become null so the chain below returns the first non-empty of GSF, MediaDrm
        // and Android ID; for example, GSF "" and MediaDrm "m2" give "m2".
        if (((CharSequence) getConfig().gsfIdItem().value).length() == 0) {
            gsfId = null;
        } else {
            gsfId = (String) getConfig().gsfIdItem().value;
        }
        if (((CharSequence) getConfig().mediaDrmItem().value).length() != 0) {
            mediaDrmEmpty = false;
        }
        String mediaDrmId = mediaDrmEmpty ? null : (String) getConfig().mediaDrmItem().value;
        if (gsfId == null) {
            return mediaDrmId != null ? mediaDrmId : (String) getConfig().androidIdItem().value;
        }
        return gsfId;
    }
}
