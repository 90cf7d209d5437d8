package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates instances from the default constructor of a class.
 *
 */
public class ConstructorInstantiator implements ObjectConstructor<Object> {
    public final Constructor constructor;

    /**
     * The provider argument is not kept. The constructor must take no arguments, since construct()
     * calls it with none.
     */
    public ConstructorInstantiator(ConstructorConstructor provider, Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object construct() {
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            // The message reads "Failed to invoke <constructor> with no args".
            throw new RuntimeException(StringHelper.builder("Failed to invoke ").append(constructor)
                    .append(" with no args").toString(), e);
        } catch (InvocationTargetException e) {
            // Keeps stacktrace from the InvocationTargetException
            throw new RuntimeException(StringHelper.builder("Failed to invoke ").append(constructor)
                    .append(" with no args").toString(), e.getTargetException());
        } catch (IllegalAccessException e) {
            // An access failure is treated as unreachable and raised as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
