package unnamed;

import butterknife.Unbinder;

/**
 * A no-op unbinder
 */
public final class NoOpUnbinder implements Unbinder {

    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final NoOpUnbinder INSTANCE = new NoOpUnbinder();

    @Override
    public void unbind() {
        // no op
    }
}
