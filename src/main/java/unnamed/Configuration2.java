/*
 * Value object pairing a version number with a Hasher. Equality, hash code and string form are all
 * based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Configuration2 {
    public final Hasher hasher;
    public final int version;

    // Bit 2 of the mask selects the default hasher; otherwise the passed hasher is used.
    public Configuration2(int version, Hasher hasher, int i) {
        Hasher defaultHasher;
        // Kotlin default-argument pattern: with the mask bit of value 2 set, a fresh ResourceIds
        // replaces whatever hasher was passed, even a non-null one.
        if ((i & 2) != 0) {
            defaultHasher = new ResourceIds();
        } else {
            defaultHasher = hasher;
        }
        // A null hasher fails here only when that mask bit is clear. The two-argument constructor
        // performs no such check.
        Intrinsics.checkNotNull(defaultHasher, "hasher");
        this.version = version;
        this.hasher = defaultHasher;
    }

    public Configuration2(int version, Hasher hasher) {
        this.version = version;
        this.hasher = hasher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Configuration2)) {
            return false;
        }
        Configuration2 configuration = (Configuration2) obj;
        // Version is compared first; hashers are then compared with areEqual, which treats two
        // nulls as equal.
        if (!(this.version == configuration.version)) {
            return false;
        }
        return Intrinsics.areEqual(this.hasher, configuration.hasher);
    }

    @Override
    public final int hashCode() {
        // Hasher hash plus 31 times the version, consistent with equals; for example, version 2
        // adds 62.
        return this.hasher.hashCode() + (Integer.hashCode(this.version) * 31);
    }

    @Override
    public final String toString() {
        return "Configuration(version=" + this.version + ", hasher=" + this.hasher + ')';
    }
}
