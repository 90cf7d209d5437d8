package unnamed;

import com.google.zxing.pdf417.PDF417Common;

/**
 * Contains precalculated bit weights as float.
 */
public final class BitWeightTable {

  /**
   * One row of 8 weights per bit pattern. Each weight is a run length divided by 17.
   */
  public static final float[][] bitWeights = new float[PDF417Common.SYMBOL_TABLE.length][8];

  static {
    float w;
    int newbit;
    int currentbit;
    int value;

    for (int i = 0; i < PDF417Common.SYMBOL_TABLE.length; i++) {
      value = PDF417Common.SYMBOL_TABLE[i];
      currentbit = value & 1;
      // Runs are read from the lowest bit up and stored from index 7 down. A pattern ending in
      // 0111 puts 3/17 at index 7.
      for (int j = 0; j < 8; j++) {
        // count the run of equal bits, starting at the lowest one
        w = 0.0F;
        // Each pattern must change bit after its eighth run, or this loop never ends.
        while (true) {
          newbit = value & 1;
          if (newbit != currentbit) {
            break;
          }
          w += 1.0F;
          value >>= 1;
        }
        bitWeights[i][8 - j - 1] = w / 17.0F; // store them right way round
        currentbit = newbit;
      }
    }
  }
}
