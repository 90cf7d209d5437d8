/*
 * Three stability levels, declared in the order STABLE, OPTIMAL, UNIQUE.
 */
package unnamed;

public enum StabilityLevel {
    STABLE,
    OPTIMAL,
    UNIQUE;

    StabilityLevel() {
    }
}
