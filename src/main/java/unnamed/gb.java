package unnamed;

/** ZXing PDF417 bounding box under its shortened name: its corners and top row. */
public class gb {
    /** Top left, bottom left, top right, bottom right. */
    public ry0 b, c, d, e;
    public int minY;
}
