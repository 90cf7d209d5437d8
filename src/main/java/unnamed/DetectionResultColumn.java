package unnamed;

/** ZXing PDF417 detection-result column: its bounding box and codewords. */
public class DetectionResultColumn {
    public Object boundingBox;
    public Object codewords;
}
