/*
 * Pairs a Throwable with a handled flag stored as an int, so the flag can be read and changed
 * atomically through HANDLED_UPDATER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ThrowableHolder {
    /**
     * Resolves _handled by name when the class loads, so that field must stay a volatile int
     * declared in this class.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThrowableHolder.class, "_handled");

    public final Throwable cause;

    private volatile int _handled;

    public ThrowableHolder(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    public final boolean isHandled() {
        return this._handled != 0;
    }

    @Override
    public String toString() {
        // Prints, for example, ThrowableHolder[java.io.IOException: timeout].
        return this.getClass().getSimpleName() + "[" + this.cause + ']';
    }

    // bit 2 of the mask selects the default value (false) for handled
    public ThrowableHolder(Throwable cause, boolean handled, int mask) {
        if ((mask & 2) != 0) {
            handled = false;
        }
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }
}
