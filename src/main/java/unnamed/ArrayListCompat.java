package unnamed;

import java.util.ArrayList;

/** The list the map screens collect the locations to mark in; a plain ArrayList. */
public class ArrayListCompat<E> extends ArrayList<E> {
}
