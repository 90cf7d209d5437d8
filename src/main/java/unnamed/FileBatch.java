/*
 * Mutable holder of a file, a batch state starting at DEFAULT, and its items.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public class FileBatch {
    public File file;
    public BatchState state = BatchState.DEFAULT;
    public final ArrayList<BatchItem> items = new ArrayList<>();
}
