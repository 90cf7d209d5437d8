/*
 * A closed set of two focus outcomes. Each outcome is a subclass with a shared INSTANCE and a
 * fixed toString label.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FocusResult {
   public FocusResult() {
   }

   /**
    * Both constructors do nothing; the subclasses pass null to select this one.
    */
   public FocusResult(DefaultConstructorMarker marker) {
   }

   public static final class UnableToFocus extends FocusResult {
      public static final UnableToFocus INSTANCE = new UnableToFocus();

      public UnableToFocus() {
         super(null);
      }

      @Override
      public String toString() {
         return "FocusResult.UnableToFocus";
      }
   }

   public static final class Focused extends FocusResult {
      public static final Focused INSTANCE = new Focused();

      public Focused() {
         super(null);
      }

      @Override
      public String toString() {
         return "FocusResult.Focused";
      }
   }
}
