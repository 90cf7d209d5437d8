/*
 * Merges string attributes into one map under a lock. Keys and values are trimmed and cut to
 * maxLength characters, and the number of distinct keys is capped at maxAttributes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AttributeLimiter {
    /**
     * Written only while holding the lock on this instance.
     */
    public final Map<String, String> attributes;
    public final int maxAttributes;
    public final int maxLength;

    public AttributeLimiter(int maxAttributes, int maxLength) {
        attributes = new HashMap<>();
        this.maxAttributes = maxAttributes;
        this.maxLength = maxLength;
    }

    public void addAttributes(Map<String, String> map) {
        synchronized (this) {
            // A null key throws partway through the loop, so entries already handled in the same
            // call stay stored.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (key == null) {
                    throw new IllegalArgumentException("Custom attribute key must not be null.");
                }
                String trimmedKey = key.trim();
                // Truncation can merge keys: with maxLength 3, " abcd" and "abcx" both become
                // "abc", and the later value wins.
                if (trimmedKey.length() > maxLength) {
                    trimmedKey = trimmedKey.substring(0, maxLength);
                }
                // new keys are dropped once the limit is reached; existing keys may still be updated
                if (attributes.size() < maxAttributes || attributes.containsKey(trimmedKey)) {
                    String value = entry.getValue();
                    String trimmedValue;
                    // A null value is stored as an empty string rather than skipped.
                    if (value == null) {
                        trimmedValue = "";
                    } else {
                        trimmedValue = value.trim();
                        if (trimmedValue.length() > maxLength) {
                            trimmedValue = trimmedValue.substring(0, maxLength);
                        }
                    }
                    attributes.put(trimmedKey, trimmedValue);
                }
            }
        }
    }
}
