/*
 * Supplies a new CounterHolder starting at zero on each get call, and SingletonHolder keeps one
 * shared provider instance.
 */
package unnamed;

public final class CounterHolderProvider implements Provider2 {

    @Override
    public Object get() {
        return new CounterHolder(0);
    }

    public static final class SingletonHolder {
        /**
         * The JVM creates this instance the first time SingletonHolder is initialised, not when
         * the outer class loads.
         */
        public static final CounterHolderProvider INSTANCE = new CounterHolderProvider();
    }

}
