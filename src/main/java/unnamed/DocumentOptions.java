package unnamed;

/**
 * Codes of the picture-source picker (the codes of its string array, res array 0x7f03003b)
 * that UpdateKyc maps to a way of adding the document: index 0 opens the camera,
 * index 1 the file chooser, index 2 neither.
 */
public class DocumentOptions {
    public static final String[] PICK_OPTIONS = {"camera", "gallery", "file"};
}
