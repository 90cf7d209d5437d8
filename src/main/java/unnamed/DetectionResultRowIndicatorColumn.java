package unnamed;

/** ZXing PDF417 row-indicator column (left or right of the barcode). */
public class DetectionResultRowIndicatorColumn extends DetectionResultColumn {
    public boolean isLeft;

    /** Drops codewords whose row number is not valid. */
    public void removeIncorrectCodewords(Codeword[] codewords, Codeword metadata) {
        for (int i = 0; i < codewords.length; i++) {
            Codeword codeword = codewords[i];
            if (codeword != null && !codeword.hasValidRowNumber()) {
                codewords[i] = null;
            }
        }
    }

    /** The codeword index of an image row. */
    public int imageRowToCodewordIndex(int imageRow) {
        return imageRow - ((BoundingBox) boundingBox).minY;
    }
}
