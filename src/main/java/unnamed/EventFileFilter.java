/*
 * Filename filter with three shared instances chosen by mode. Mode 0 accepts names starting with
 * ".ae" and mode 1 accepts names starting with "event". Any other mode accepts names that start
 * with "event" and do not end with "_".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {
    public static final EventFileFilter aeFilter = new EventFileFilter(0);
    public static final EventFileFilter eventFilter = new EventFileFilter(1);
    public static final EventFileFilter eventFilterNoSuffix = new EventFileFilter(2);
    public final int mode;

    public EventFileFilter(int i) {
        this.mode = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.mode) {
            case 0:
                return str.startsWith(".ae");
            case 1: {
                Charset charset = EventStorage.charset;
                return str.startsWith("event");
            }
            default: {
                Charset charset = EventStorage.charset;
                // Example: "event12_" passes mode 1 but is rejected here, while "event12" passes
                // both.
                if (!str.startsWith("event") || str.endsWith("_")) {
                    return false;
                }
                return true;
            }
        }
    }
}
