/*
 * Adds suppressed exceptions through a Throwable.addSuppressed method found by reflection once, in
 * Companion's static initializer. If no such method exists, addSuppressed does nothing; any
 * failure from the reflective call, including InvocationTargetException, is rethrown unchecked
 * through sneakyThrow. createRandom returns a new FallbackThreadLocalRandom on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import java.lang.reflect.Method;

public class ThrowableSuppressor {

   public void addSuppressed(Throwable cause, Throwable exception) {
      try {
         Method method = Companion.addSuppressedMethod;
         if (method != null) {
            method.invoke(cause, exception);
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns; writing throw here only satisfies the compiler that this
         // path ends.
         throw sneakyThrow(throwable);
      }
   }

   public Random createRandom() {
      return new FallbackThreadLocalRandom();
   }

   //Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics are erased, so the cast does nothing at runtime and the original throwable
      // propagates unwrapped without a throws clause.
      throw (T) thrown;
   }

   public static final class Companion {
      public static final Method addSuppressedMethod;

      static {
         Method[] throwableMethods = Throwable.class.getMethods();
         Method found = null;
         //Looks for addSuppressed taking a single Throwable
         for (Method method : throwableMethods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
               Class<?>[] parameterTypes = method.getParameterTypes();
               Object parameterType = null;
               // Only a method with exactly one parameter can match; any other method leaves
               // parameterType null and fails the Throwable check.
               if (parameterTypes.length == 1) {
                  parameterType = parameterTypes[0];
               }
               if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                  found = method;
                  break;
               }
            }
         }
         addSuppressedMethod = found;

         //Looks up getSuppressed as well; the position found is not used
         int index = 0;
         while (index < throwableMethods.length && !Intrinsics.areEqual(throwableMethods[index].getName(), "getSuppressed")) {
            index++;
         }
      }
   }
}
