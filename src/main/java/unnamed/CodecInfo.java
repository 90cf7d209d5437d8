package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Value class. equals and hashCode both use name and capabilities.
 */
public final class CodecInfo {

    public final List<String> capabilities;

    public final String name;

    public CodecInfo(String name, List<String> capabilities) {
        this.name = name;
        this.capabilities = capabilities;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CodecInfo)) {
            return false;
        } else {
            CodecInfo that = (CodecInfo)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.capabilities, that.capabilities);
            }
        }
    }

    public int hashCode() {
        // Both fields are dereferenced here, so hashCode needs them to be non-null, although the
        // constructor does not check this.
        return this.name.hashCode() * 31 + this.capabilities.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MediaCodecInfo(name=");
        builder.append(this.name);
        builder.append(", capabilities=");
        builder.append(this.capabilities);
        builder.append(')');
        return builder.toString();
    }
}
