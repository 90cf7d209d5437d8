/*
 * Provider whose get result depends only on kind: kind 0 yields an empty set, and every other
 * kind, including the shared NULL_PROVIDER, yields null.
 */
package unnamed;

import java.util.Collections;

public final class ConstantProvider implements Provider {
  public static final ConstantProvider EMPTY_SET = new ConstantProvider(0);
  public static final ConstantProvider NULL_PROVIDER = new ConstantProvider(1);

  /**
   * Fixed at construction; only the value 0 is treated specially by get.
   */
  public final int kind;

  public ConstantProvider(int i) {
    this.kind = i;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return Collections.emptySet();
      default:
        {
          // Reads the shared no-op handler and yields no value
          Deferred.DeferredHandler<Object> handler = OptionalProvider.NOOP_HANDLER;
          return null;
        }
    }
  }
}
