/*
 * Holds one key/value attribute for a Crashlytics report, with value-based equality, a hash built
 * from both fields and a readable string form.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import androidx.annotation.NonNull;

public final class CustomAttribute extends CrashlyticsReport.CustomAttribute {
    public final String key;
    public final String value;

    /**
     * The builder argument is not stored; key and value are kept as given, and equals and hashCode
     * call methods on both, so neither may be null.
     */
    public CustomAttribute(String str, String str2, CrashlyticsReport.CustomAttribute.Builder builder) {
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
        // Equals any CrashlyticsReport.CustomAttribute with the same key and value, not only a CustomAttribute. Other
        // CrashlyticsReport.CustomAttribute types must follow the same rule to keep equals symmetric.
        if (o instanceof CrashlyticsReport.CustomAttribute) {
            CrashlyticsReport.CustomAttribute other = (CrashlyticsReport.CustomAttribute) o;
            return !key.equals(other.getKey()) || !value.equals(other.getValue()) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes both hashes, wrapping on int overflow: the result is (1000003 * (key.hashCode() ^
        // 1000003)) ^ value.hashCode(), so equal pairs give equal hashes, as equals requires.
        return (1000003 * (key.hashCode() ^ 1000003)) ^ value.hashCode();
    }

    @Override
    public String toString() {
        return ArrayHelper.concat(StringHelper.builder("CustomAttribute{key=").append(key).append(", value="), value, "}");
    }
}
