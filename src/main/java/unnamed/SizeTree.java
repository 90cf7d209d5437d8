/*
 * An immutable tree node that pairs a key with a total size and its child nodes. Equality, hashing
 * and the text form all use these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SizeTree {
   public final String key;
   public final int totalSize;
   public final List<SizeTree> subTrees;

   public SizeTree(String key, int totalSize, List<SizeTree> subTrees) {
      super();
      this.key = key;
      this.totalSize = totalSize;
      this.subTrees = subTrees;
   }

   @Override
   public String toString() {
      return new StringBuilder("SizeTree(key=").append(this.key).append(", totalSize=").append(this.totalSize)
            .append(", subTrees=").append(this.subTrees).append(")").toString();
   }

   @Override
   public int hashCode() {
      String keyValue = this.key;
      // Example: a null key, totalSize 5 and null subTrees give (0 * 31 + 5) * 31 + 0 = 155. A
      // null key or list contributes 0.
      return ((keyValue != null ? keyValue.hashCode() : 0) * 31 + this.totalSize) * 31 + (this.subTrees != null ? this.subTrees.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise Intrinsics.areEqual treats two null
      // keys or two null lists as equal.
      if (this != other) {
         if (other instanceof SizeTree) {
            SizeTree that = (SizeTree) other;
            if (Intrinsics.areEqual(this.key, that.key) && totalSize == that.totalSize && Intrinsics.areEqual(this.subTrees, that.subTrees)) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }
}
