/*
 * Singleton listener whose onEvent rejects a null event, then always throws NullPointerException
 * by requiring null.
 */
package unnamed;

import java.util.Objects;

public final class EmptyListener implements Listener {

    public static final EmptyListener INSTANCE = new EmptyListener();

    @Override
    public final void onEvent(Event event) {
        Objects.requireNonNull(event);
        Objects.requireNonNull((Object) null);
        throw null;
    }
}
