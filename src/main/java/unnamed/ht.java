package unnamed;

/** ZXing PDF417 row-indicator column under its shortened name (left or right of the barcode). */
public class ht extends ad0 {
    public boolean d;

    /** Drops codewords whose row number is not valid. */
    public void B(t8[] codewords, t8 metadata) {
        for (int i = 0; i < codewords.length; i++) {
            t8 codeword = codewords[i];
            if (codeword != null && !codeword.c()) {
                codewords[i] = null;
            }
        }
    }

    /** The codeword index of an image row. */
    public int q(int imageRow) {
        return imageRow - ((gb) b).minY;
    }
}
