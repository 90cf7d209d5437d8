package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base for handlers that are invoked with a {@link Throwable}.
 */
public abstract class ThrowableHandler extends LinkedNode implements Function1<Throwable, VoidResult> {
  /**
   * Implementations receive the Throwable this handler is invoked with.
   */
  public abstract void handleError(Throwable exception);
}
