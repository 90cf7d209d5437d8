/*
 * A setting keyed "securityProviders" whose string form concatenates the two strings of each
 * provider pair.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * A value holding the security providers; its string form joins the parts of each provider pair.
 */
public final class SecurityProvidersSetting extends StabilityValue<List<? extends Pair<? extends String, ? extends String>>> {
    public final ProviderConfig settings;

    public SecurityProvidersSetting(ProviderConfig settings, StabilityLevel level, List<Pair<String, String>> providers) {
        super(2, null, level, "securityProviders", "Security providers", providers);
        this.settings = settings;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The providers are read from the settings object, not from the list passed to the
        // constructor. The parts are joined without separators, so the pairs ("A","B") and
        // ("C","D") give "ABCD".
        for (Pair next : this.settings.providers) {
            sb.append((String) next.first);
            sb.append((String) next.second);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
