package unnamed;

/**
 * Base for per-item filters. Each subclass decides whether an item passes.
 */
public abstract class ObjectFilter<F> {
  /** @return {@code true} to allow the {@code item}, {@code false} otherwise */
  public abstract boolean accept(F item);
}
