/*
 * Something with a start and an end, each a long.
 */
package unnamed;

public interface Interval {
    long getEnd();

    long getStart();
}
