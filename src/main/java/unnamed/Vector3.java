/*
 * A ZXing ResultPoint that also carries a fixed radius alongside its coordinates.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class Vector3 extends ResultPoint {
   public final float radius;

   public Vector3(float x, float y, float radius) {
      super(x, y);
      this.radius = radius;
   }
}
