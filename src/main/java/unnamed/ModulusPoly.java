package unnamed;

/**
 * A polynomial over a GaloisField, coefficients from the highest degree down. Leading zeros are
 * dropped, so the zero polynomial is the single coefficient 0.
 */
public final class ModulusPoly {

  public final GaloisField field;
  public final int[] coefficients;

  public ModulusPoly(GaloisField field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int firstNonZero = 0;
    while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
      firstNonZero++;
    }
    this.coefficients = firstNonZero == 0
        ? coefficients
        : java.util.Arrays.copyOfRange(coefficients, firstNonZero, coefficients.length);
  }
}
