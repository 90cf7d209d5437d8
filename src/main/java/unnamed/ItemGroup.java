/*
 * Pairs a title with a list of LogEventDropped items, storing the caller's list reference so later
 * changes to it show through. NONE is the constant 0.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
   public static final int NONE;
   public final String title;
   public final List<LogEventDropped> items;

   static {
      NONE = 0;
      Collections.unmodifiableList(new ArrayList<>());
   }

   public ItemGroup(String title, List<LogEventDropped> items) {
      this.title = title;
      this.items = items;
   }
}
