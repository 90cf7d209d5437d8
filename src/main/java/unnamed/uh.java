/*
 * Static Iterable helpers: g1 returns a Collection's size, so a three-item list gives 3, and any
 * other iterable gives defaultSize; h1 passes a new ArrayList to wh.i1 with each inner iterable,
 * then returns it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class uh extends l4 {

    public static final int g1(Iterable iterable, int defaultSize) {
        f4.j(iterable, "<this>");
        return (iterable instanceof Collection) ? ((Collection) iterable).size() : defaultSize;
    }

    public static final List h1(Iterable iterable) {
        ArrayList destination = new ArrayList();
        for (Iterable element : (Iterable<Iterable>) iterable) {
            wh.i1(destination, element);
        }
        return destination;
    }
}
