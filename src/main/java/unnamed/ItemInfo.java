/*
 * Read-only accessors for an item's label, URL, options, name and description.
 */
package unnamed;

public interface ItemInfo {

    String getLabel();

    String getUrl();

    String[] getOptions();

    String getName();

    String getDescription();

}
