/*
 * Supplies a list of Item objects through a single getter.
 */
package unnamed;

import java.util.List;

public interface ItemsProvider {

  List<Item> getItems();
}
