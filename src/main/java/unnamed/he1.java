package unnamed;

/**
 * ViewFinder under the short name some bindings use (c = findRequiredView, b = castView).
 */
public class he1 extends ViewFinder {
}
