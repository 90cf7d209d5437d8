package unnamed;

import kotlin.reflect.KDeclarationContainer;

/**
 * provides an instance of {@link java.lang.Class}.
 */
public interface ClassProvider extends KDeclarationContainer {

    /**
     * gets the instance of {@link java.lang.Class}.
     *
     * @return The type
     */
    Class<?> getType();
}
