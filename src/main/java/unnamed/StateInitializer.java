/*
 * Zero-argument function that builds a new ProviderConfig from its three sources each time it is
 * invoked; StateHasher hands it to StringSplitter.lazy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class StateInitializer extends Lambda implements ResultProvider {

    public final ConfigSource configSource;

    public final ListHolder listHolder;

    public final ValueRange range;

    public StateInitializer(ConfigSource configSource, ListHolder listHolder,
                            ValueRange range) {
        super(0);

        this.configSource = configSource;
        this.listHolder = listHolder;
        this.range = range;
    }

    @Override
    public Object invoke() {
        List items;
        // Argument order must match the ProviderConfig constructor. A null ListHolder or a null
        // item list becomes EmptyItems.INSTANCE, while configSource and range must not be null.
        return new ProviderConfig(
                configSource.getSummary(),
                configSource.getAndroidVersion(),
                configSource.getKernelVersion(),
                configSource.getDescription(),
                (items = listHolder == null ? null : listHolder.getItems()) == null ? EmptyItems.INSTANCE : items,
                range.getGroup(),
                range.getSecurityProviders());
    }
}
