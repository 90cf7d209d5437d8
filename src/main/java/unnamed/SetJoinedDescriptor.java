/*
 * Builds text from titled items. The constructor joins a fixed set once. getText adds the
 * registry's current entries, joined the same way, after a space when there are any. Each item is
 * written as id/description, with single spaces between items, so two items give "a/x b/y".
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class SetJoinedDescriptor implements TextProvider {

    public final String description;


    public final EntryRegistry sourceProvider;

    public SetJoinedDescriptor(Set<TitledItem> entries, EntryRegistry sourceProvider) {
        this.description = joinEntries(entries);
        this.sourceProvider = sourceProvider;

    }

    @Override
    public String getText() {

        // An empty fixed set still gives a leading space when the registry has entries.
        String  allEntries = this.sourceProvider.getEntries().isEmpty() ? this.description : this.description + ' ' + joinEntries(this.sourceProvider.getEntries());

        return allEntries;
    }


    public static String joinEntries(Set<TitledItem> entries) {

        StringBuilder entryList = new StringBuilder();
        Iterator<TitledItem> iterator = entries.iterator();


        while (iterator.hasNext()) {
            TitledItem item = iterator.next();
            entryList.append(item.getId());
            entryList.append('/');
            entryList.append(item.getDescription());
            if (iterator.hasNext()) {
                entryList.append(' ');
            }
        }

        return entryList.toString();

    }
}
