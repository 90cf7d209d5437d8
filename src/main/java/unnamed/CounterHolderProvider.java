/*
 * Provider singleton, created lazily through the nested holder class, whose get builds a new
 * CounterHolder(1) on every call instead of caching one.
 */
package unnamed;

public final class CounterHolderProvider implements Provider2 {

    public static final class InstanceHolder {
        public static final CounterHolderProvider INSTANCE = new CounterHolderProvider();
    }

    @Override
    public Object get() {
        return new CounterHolder(1);
    }
}
