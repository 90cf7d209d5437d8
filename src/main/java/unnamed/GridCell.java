/*
 * IntPair with a CellPattern fixed at construction and a mutable counter.
 */
package unnamed;

public final class GridCell extends IntPair {

  public int counter;
  public final CellPattern pattern;

  public GridCell(int i, int j, CellPattern pattern) {
    super(i, j);
    this.pattern = pattern;
  }
}
