/*
 * A mutable list of Element children that compares and hashes by its contents, so two lists with
 * equal elements are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementList extends Element implements Iterable<Element> {
    public final List<Element> elements = new ArrayList<>();


    @Override
    public boolean equals(Object obj) {
        // Order matters, because List.equals compares the two lists position by position.
        return obj == this || (obj instanceof ElementList && ((ElementList) obj).elements.equals(elements));
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
    /**
     * yields list iterator
     */
    @Override
    public Iterator<Element> iterator() {
        return elements.iterator();
    }
}
