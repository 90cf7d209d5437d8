package unnamed;

/**
 * Parses a square module grid. The mirrored flag swaps row and column in every readBit call, so a
 * transposed grid can be read without copying it.
 */
public final class BitMatrixParser {
  public final aa bitMatrix;
  public pe1 parsedVersion;
  public r20 parsedFormatInfo;
  public boolean mirrored;

  public BitMatrixParser(aa bitMatrix) throws q20 {

    int dimension = bitMatrix.d;
    // Accepts only dimensions of 21 or more that leave remainder 1 when divided by 4, e.g. 21, 25,
    // 29. Something like 22 or 23 is rejected.
    if (dimension < 21 || (dimension & 0x03) != 1) {
      throw q20.a();
    }
    this.bitMatrix = bitMatrix;
  }

  /**
   * Caches only a successful result. A failed read throws and is attempted again on the next call.
   */
  public r20 readFormatInformation() throws q20 {

    if (parsedFormatInfo != null) {
      return parsedFormatInfo;
    }

    // Read top-left format info bits
    int formatInfoBits1 = 0;
    // Collects 6 + 3 + 6 = 15 bits in this first copy, most significant first.
    for (int i = 0; i < 6; i++) {
      formatInfoBits1 = readBit(i, 8, formatInfoBits1);
    }
    // .. and skip a bit in the timing pattern ...
    formatInfoBits1 = readBit(7, 8, formatInfoBits1);
    formatInfoBits1 = readBit(8, 8, formatInfoBits1);
    formatInfoBits1 = readBit(8, 7, formatInfoBits1);
    // .. and skip a bit in the timing pattern ...
    for (int j = 5; j >= 0; j--) {
      formatInfoBits1 = readBit(8, j, formatInfoBits1);
    }

    // Read the top-right/bottom-left pattern too
    int dimension = bitMatrix.d;
    int formatInfoBits2 = 0;
    int j = dimension - 7;
    // Collects 7 bits up the column, then 8 along the row, giving a second 15-bit copy.
    for (int y = dimension - 1; y >= j; y--) {
      formatInfoBits2 = readBit(8, y, formatInfoBits2);
    }
    for (int x = dimension - 8; x < dimension; x++) {
      formatInfoBits2 = readBit(x, 8, formatInfoBits2);
    }

    parsedFormatInfo = r20.a(formatInfoBits1, formatInfoBits2);
    if (parsedFormatInfo == null) {
      // Retry with the format info mask applied
      parsedFormatInfo = r20.a(formatInfoBits1 ^ 0x5412, formatInfoBits2 ^ 0x5412);
    }
    if (parsedFormatInfo != null) {
      return parsedFormatInfo;
    }

    throw q20.a();
  }

  public pe1 readVersion() throws q20 {

    if (parsedVersion != null) {
      return parsedVersion;
    }

    int dimension = bitMatrix.d;

    // Example: dimension 45 gives (45 - 17) / 4 = 7. A result of 6 or less returns early without
    // reading version bits and without caching.
    int provisionalVersion = (dimension - 17) / 4;
    if (provisionalVersion <= 6) {
      return pe1.d(provisionalVersion);
    }

    // Read top-right version info: 3 wide by 6 tall
    int versionBits = 0;
    int ijMin = dimension - 11;
    // Reads 6 rows × 3 columns = 18 bits.
    for (int j = 5; j >= 0; j--) {
      for (int i = dimension - 9; i >= ijMin; i--) {
        versionBits = readBit(i, j, versionBits);
      }
    }

    pe1 theParsedVersion = pe1.b(versionBits);
    // A decoded version is accepted only when its c() equals the matrix dimension.
    if (theParsedVersion != null && theParsedVersion.c() == dimension) {
      parsedVersion = theParsedVersion;
      return theParsedVersion;
    }

    // Hmm, failed. Try bottom left: 6 wide by 3 tall
    versionBits = 0;
    for (int i = 5; i >= 0; i--) {
      for (int j = dimension - 9; j >= ijMin; j--) {
        versionBits = readBit(i, j, versionBits);
      }
    }

    theParsedVersion = pe1.b(versionBits);
    if (theParsedVersion != null && theParsedVersion.c() == dimension) {
      parsedVersion = theParsedVersion;
      return theParsedVersion;
    }
    throw q20.a();
  }

  /**
   * <p>Mirrors the bit matrix along its main diagonal.</p>
   *
   */
  public void mirror() {

    for (int x = 0; x < bitMatrix.c; x++) {
      // Starting y at x + 1 skips the diagonal and visits each off-diagonal pair once. A second
      // visit would undo the swap.
      for (int y = x + 1; y < bitMatrix.d; y++) {
        if (bitMatrix.c(x, y) != bitMatrix.c(y, x)) {
          bitMatrix.b(y, x);
          bitMatrix.b(x, y);
        }
      }
    }
  }

  /**
   * <p>Applies the data mask named by the parsed format information to the bit matrix.</p>
   *
   */
  public void applyMask() {

    // readFormatInformation must succeed first, otherwise this does nothing.
    if (parsedFormatInfo == null) {
      return; // We have no format information, and have no data mask
    }
    // An index outside bq.values() throws ArrayIndexOutOfBoundsException.
    bq dataMask = bq.values()[parsedFormatInfo.b];
    int dimension = bitMatrix.d;
    dataMask.b(bitMatrix, dimension);
  }

  public final int readBit(int i, int j, int bitIndex) {
    boolean bit;
    if (mirrored) {
      bit = bitMatrix.c(j, i);
    } else {
      bit = bitMatrix.c(i, j);
    }
    // Shifts the accumulator left and appends the bit. For example, 0b101 with the bit set becomes
    // 0b1011.
    return bit ? (bitIndex << 1) | 0x1 : bitIndex << 1;
  }
}
