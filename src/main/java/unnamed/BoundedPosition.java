/*
 * Token carrying a row and column; the constructor rejects either value outside 0 to 10 inclusive
 * with a FormatException.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class BoundedPosition extends Token {
  public final int row;
  public final int column;

  public BoundedPosition(int prev, int row, int column) throws FormatException {
    super(prev);
    if (row < 0 || row > 10 || column < 0 || column > 10) {
      throw FormatException.getFormatInstance();
    }
    this.row = row;
    this.column = column;
  }
}
