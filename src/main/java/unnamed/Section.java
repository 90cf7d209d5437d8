/*
 * Immutable holder of a TimeWindow header, a list of ItemGroup entries, a GlobalMetrics footer and
 * a label. A nested Builder carries the same four fields with defaults.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final TimeWindow header;
    public final List<ItemGroup> items;
    public final GlobalMetrics footer;
    public final String label;

    public Section(TimeWindow header, List<ItemGroup> items, GlobalMetrics footer, String label) {
        this.header = header;
        // The list is stored as given and not copied, so later changes made by the caller show
        // through.
        this.items = items;
        this.footer = footer;
        this.label = label;
    }

    public static final class Builder {
        public TimeWindow header = null;
        public List<ItemGroup> items = new ArrayList<>();
        public GlobalMetrics footer = null;
        /**
         * Builder defaults: no header or footer, an empty mutable list and an empty label.
         */
        public String label = "";
    }
}
