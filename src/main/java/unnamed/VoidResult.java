/*
 * Single shared instance returned where no value is meaningful; its text form matches kotlin.Unit.
 */
package unnamed;

public final class VoidResult {
   public static final VoidResult INSTANCE = new VoidResult();

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
