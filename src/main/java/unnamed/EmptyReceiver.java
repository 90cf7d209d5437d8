package unnamed;

/**
 * An empty implementation of {@link Receiver}.
 *
 * @param <R> the type of value handled by the receiver.
 */
public class EmptyReceiver<R> implements Receiver<R> {
  /**
   * The class has no state, so one shared instance serves every type.
   */
  public static final EmptyReceiver<?> instance = new EmptyReceiver<>();

  public static final Marker<?> emptyFactory = new EmptyFactory<>();

  public static class EmptyFactory<R> implements Marker<R> {
  }
}
