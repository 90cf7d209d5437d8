/*
 * Wraps one Value in a public field that may be reassigned after construction.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ValueHolder2 {

    public Value value;

    public ValueHolder2(@NonNull Value value) {
        this.value = value;
    }
}
