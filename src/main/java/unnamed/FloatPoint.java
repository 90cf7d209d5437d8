/*
 * Immutable pair of float coordinates with value equality. equals uses Float.compare, so NaN
 * equals NaN and 0.0f differs from -0.0f. hashCode uses floatToIntBits, so it agrees with that
 * equality.
 */
package unnamed;

public final class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }


    @Override
    public boolean equals(Object o) {
        boolean equal;
        if (this != o) {
            if (o instanceof FloatPoint) {
                FloatPoint that = (FloatPoint) o;
                equal = Float.compare(this.x, that.x) == 0
                        && Float.compare(this.y, that.y) == 0;
            } else {
                equal = false;
            }

            if (!equal) {
                return false;
            }
        }

        return true;
    }


    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(this.x);
        return result * 31 + Float.floatToIntBits(this.y);
    }


    @Override
    public String toString() {
        // Output looks like PointF(x=1.0, y=2.0).
        return "PointF(x=" + this.x + ", y=" + this.y + ")";
    }
}
