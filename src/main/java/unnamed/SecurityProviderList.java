/*
 * Shared ResultProvider that lists the installed security providers as name and info pairs in
 * Security.getProviders order, with a null info replaced by an empty string.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

public final class SecurityProviderList extends Lambda implements ResultProvider {
    public static final SecurityProviderList INSTANCE = new SecurityProviderList();

    @Override
    public Object invoke() {
        Provider[] providers = Security.getProviders();
        ArrayList<ValuePair<String, String>> providerList = new ArrayList<>(providers.length);

        for (Provider provider : providers) {
            String info = provider.getInfo();
            providerList.add(new ValuePair<>(provider.getName(), info == null ? "" : info));
        }

        return providerList;
    }

    public SecurityProviderList() {
        // The Kotlin Lambda base takes the arity; 0 matches the no-argument invoke.
        super(0);
    }
}
