/*
 * Holds an int kind with a byte payload, storing the array reference it is given.
 */
package unnamed;

public final class TaggedBytes {
    public final int kind;
    public final byte[] payload;

    public TaggedBytes(int i, byte[] bArr) {
        this.kind = i;
        this.payload = bArr;
    }
}
