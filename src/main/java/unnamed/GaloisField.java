/*
 * Arithmetic in the integers modulo 929, backed by exponent and logarithm tables built from a
 * generator, plus constant zero and one polynomials. Multiply and inverse work through the tables,
 * add and subtract use plain modular sums, and buildMonomial wraps a single coefficient in a
 * ModulusPoly.
 */
package unnamed;

public final class GaloisField {
  public static final GaloisField FIELD_929 = new GaloisField(929, 3);
  public final int[] expTable;
  public final int[] logTable;
  public final ModulusPoly one;

  public final ModulusPoly zero;

  public GaloisField(int size, int primitive) {
    this.expTable = new int[size];
    this.logTable = new int[size];

    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      // Each entry is the previous power times the generator, reduced mod size; with 929 and 3 the
      // table starts 1, 3, 9, 27.
      x = (x * primitive) % size;
    }
    // Logarithm table; logTable[0] is never set
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
    zero = new ModulusPoly(this, new int[] {0});
    one = new ModulusPoly(this, new int[] {1});
  }

  public int add(int a, int b) {
    return (a + b) % 929;
  }

  /**
   * @return polynomial representing (coefficient * x^degree)
   */
  public ModulusPoly buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    // The coefficient is placed first and followed by degree zeros, e.g. buildMonomial(2, 5)
    // builds the array {5, 0, 0}.
    coefficients[0] = coefficient;
    return new ModulusPoly(this, coefficients);
  }

  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // The non-zero elements form a group of order 928, so the inverse of a is the generator raised
    // to 928 minus log(a).
    return expTable[929 - logTable[a] - 1];
  }

  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // Exponents add modulo 928, the order of the non-zero group; zero has no logarithm, which is
    // why it returns early above.
    return expTable[(logTable[a] + logTable[b]) % 928];
  }

  public int subtract(int a, int b) {
    // Adding 929 first keeps the result non-negative: subtract(2, 5) gives (2 + 929 - 5) % 929 =
    // 926.
    return (a + 929 - b) % 929;
  }
}
