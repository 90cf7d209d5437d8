package unnamed;

/** ZXing PDF417 detection-result column under its shortened name: its bounding box and codewords. */
public class ad0 {
    public Object b;
    public Object c;
}
