package unnamed;

import com.google.zxing.ResultPoint;

/** ZXing PDF417 bounding box under its shortened name: its corners and top row. */
public class gb {
    /** Top left, bottom left, top right, bottom right. */
    public ResultPoint b, c, d, e;
    public int minY;
}
