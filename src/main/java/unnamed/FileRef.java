/*
 * Pairs a File with a separate name string; both are fixed at construction.
 */
package unnamed;

import java.io.File;

public class FileRef {

    public final File file;
    public final String name;

    public FileRef(File file, String str) {
        this.file = file;
        this.name = str;
    }
}
