package unnamed;

/** ZXing result point under its shortened name: only its y coordinate is read. */
public class ry0 {
    public float b;
}
