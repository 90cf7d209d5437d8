/*
 * Pairs an int key id with a byte array; the array reference is stored as given, not copied.
 */
package unnamed;

public final class KeyedPayload {
    public final byte[] payload;
    public final int keyId;

    public KeyedPayload(int keyId, byte[] payload) {
        this.keyId = keyId;
        this.payload = payload;
    }
}
