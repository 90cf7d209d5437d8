/*
 * Wraps a Measurement pipeline and derives from it a SizedValue pipeline by mapping each element
 * through a SizeOp built with SizeTransformer.DEFAULT.
 */
package unnamed;

public final class SizedDataHolder {
  public final Pipeline<Measurement> source;

  public SizedDataHolder(Pipeline<Measurement> source) {
    this.source = source;
  }

  public final Pipeline<SizedValue> createSizedSource() {
    SizeTransformer sizeTransformer = SizeTransformer.DEFAULT;
    return source.map(new SizeOp(sizeTransformer));
  }
}
