/*
 * Builds a DeviceIds value on demand from two ValueProviders and a StringSplitter. Each source is
 * wrapped in its own supplier adapter and read through StringSplitter.getOrDefault with a fallback
 * value.
 */
package unnamed;

import java.util.Objects;

public final class ConfigFactory extends Lambda implements Function0 {
    public final ValueProvider firstSource;
    public final ValueProvider secondSource;
    public final StringSplitter splitter;

    @Override
    public Object invoke() {
        ValueProvider first = this.firstSource;
        Objects.requireNonNull(first);
        String firstValue = (String) StringSplitter.getOrDefault(new SupplierAdapter(first), "");
        ValueProvider second = this.secondSource;
        Objects.requireNonNull(second);
        // The first two reads are given "" as their default but the third is given null, so null
        // is the default only for DeviceIds' third argument.
        String secondValue = (String) StringSplitter.getOrDefault(new SupplierAdapter2(second), "");
        StringSplitter splitter = this.splitter;
        Objects.requireNonNull(splitter);
        String thirdValue = (String) StringSplitter.getOrDefault(new SplitterSupplier(splitter), null);
        return new DeviceIds(firstValue, secondValue, thirdValue);
    }

    public ConfigFactory(ValueProvider firstSource, ValueProvider secondSource, StringSplitter splitter) {
        super(0);
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.splitter = splitter;
    }
}
