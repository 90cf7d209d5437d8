package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
   public static final int NONE;
   public final String title;
   public final List<ContentItem> items;

   static {
      NONE = 0;
      Collections.unmodifiableList(new ArrayList<>());
   }

   /**
    * The list is stored as given, so later changes by the caller show through.
    */
   public ItemGroup(String title, List<ContentItem> items) {
      this.title = title;
      this.items = items;
   }
}
