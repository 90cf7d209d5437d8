package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public abstract class Mapper {
    public abstract Object apply(Object source);
    @Override
    public String toString() {
        // Prints the simple class name, "@", then the hex address of this instance.
        return getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this);
    }
}
