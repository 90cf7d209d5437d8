package unnamed;

/**
 * Declares no members beyond those of BaseLifecycle.
 */
public interface ScopedLifecycle extends BaseLifecycle {
}
