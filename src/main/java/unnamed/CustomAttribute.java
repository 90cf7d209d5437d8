package unnamed;

import androidx.annotation.NonNull;

public final class CustomAttribute extends Attribute {
    public final String key;
    public final String value;

    public CustomAttribute(String str, String str2, AttributeBuilder builder) {
        key = str;
        value = str2;
    }

    @Override
    @NonNull
    public String getKey() {
        return key;
    }

    @Override
    @NonNull
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equals any Attribute with the same key and value, not only a CustomAttribute. Other
        // Attribute types must follow the same rule to keep equals symmetric.
        if (o instanceof Attribute) {
            Attribute other = (Attribute) o;
            return !key.equals(other.getKey()) || !value.equals(other.getValue()) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only key and value, the fields equals compares, so equal attributes share a hash.
        return (1000003 * (key.hashCode() ^ 1000003)) ^ value.hashCode();
    }

    @Override
    public String toString() {
        return ArrayHelper.concat(StringHelper.builder("CustomAttribute{key=").append(key).append(", value="), value, "}");
    }
}
