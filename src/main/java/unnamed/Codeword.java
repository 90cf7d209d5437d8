package unnamed;

/**
 * ZXing PDF417 codeword, with the barcode metadata's column count merged in: only the members the
 * detection-result mode of JsonParser reads. For the metadata, rowNumber holds its row count.
 */
public class Codeword {
    /** Column count, when this stands for the barcode metadata. */
    public int columnCount;
    /** Bucket: 0, 3 or 6. */
    public int bucket;
    /** Codeword value. */
    public int value;
    /** Row number; -1 while unknown. */
    public int rowNumber = -1;

    /** A row number is valid when it is known and matches the bucket. */
    public boolean hasValidRowNumber() {
        return rowNumber != -1 && bucket == rowNumber % 3 * 3;
    }

    /** A row indicator's row number comes from its value and bucket. */
    public void setRowNumberAsRowIndicatorColumn() {
        rowNumber = value / 30 * 3 + bucket / 3;
    }
}
