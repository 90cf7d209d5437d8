/*
 * Immutable pair of a bitmap and a rotation in degrees, with value equality over both fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;

public final class BitmapPhoto {

  public final Bitmap bitmap;
  public final int rotationDegrees;

  public BitmapPhoto(Bitmap bitmap, int rotationDegrees) {
    this.bitmap = bitmap;
    this.rotationDegrees = rotationDegrees;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof BitmapPhoto) {
        BitmapPhoto other = (BitmapPhoto) o;
        // Objects.equals lets two instances with null bitmaps compare equal.
        if (Objects.equals(bitmap, other.bitmap) && rotationDegrees == other.rotationDegrees) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null bitmap hashes as 0, so a null bitmap with rotation 90 gives 90.
    return (bitmap != null ? bitmap.hashCode() : 0) * 31 + rotationDegrees;
  }

  @Override
  public String toString() {
    return new StringBuilder("BitmapPhoto(bitmap=").append(bitmap).append(", rotationDegrees=")
        .append(rotationDegrees).append(")").toString();
  }
}
