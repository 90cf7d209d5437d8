package unnamed;

/**
 * A function that takes no arguments and returns an R.
 */
public interface ResultProvider<R> extends FunctionMarker<R> {
    R invoke();
}
