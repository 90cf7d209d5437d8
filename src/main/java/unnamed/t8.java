package unnamed;

/**
 * ZXing PDF417 codeword under its shortened name, with the barcode metadata's column count
 * merged in: only the members the detection-result mode of JsonParser reads.
 */
public class t8 {
    /** Column count, when this stands for the barcode metadata. */
    public int b;
    /** Bucket: 0, 3 or 6. */
    public int d;
    /** Codeword value. */
    public int e;
    /** Row number; -1 while unknown. */
    public int f = -1;

    /** A row number is valid when it is known and matches the bucket. */
    public boolean c() {
        return f != -1 && d == f % 3 * 3;
    }

    /** A row indicator's row number comes from its value and bucket. */
    public void e() {
        f = e / 30 * 3 + d / 3;
    }
}
