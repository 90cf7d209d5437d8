package unnamed;

import org.aspectj.lang.reflect.CodeSignature;

/**
 * Declares no members beyond those of CodeSignature.
 */
public interface ScopedLifecycle extends CodeSignature {
}
