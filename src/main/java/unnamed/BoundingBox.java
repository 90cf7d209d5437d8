package unnamed;

import com.google.zxing.ResultPoint;

/** ZXing PDF417 bounding box: its corners and top row. */
public class BoundingBox {
    public ResultPoint topLeft, bottomLeft, topRight, bottomRight;
    public int minY;
}
