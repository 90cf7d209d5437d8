/*
 * Wraps one string with value-based equality: equals compares the strings null-safely and toString
 * returns the raw string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameValue {
   public final String value;

   public NameValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NameValue)) {
         return false;
      } else {
         NameValue that = (NameValue)other;
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Dereferences value, so hashing requires a non-null string even though equals accepts null.
      return this.value.hashCode();
   }
}
