/*
 * Immutable pair of ints with value equality, hashing and a compact text form. Two pairs are equal
 * when both first and second match. hashCode XORs them, so (1,2) and (2,1) share hash 3 but are
 * not equal. toString writes first, then second in parentheses, for example 3(4).
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntPair)) {
            return false;
        } else {
            boolean sameFirst;
            IntPair that = (IntPair) other;
            if (this.first == that.first) {
                sameFirst = true;
            } else {
                sameFirst = false;
            }

            if (sameFirst) {
                sameFirst = true;
            } else {
                sameFirst = false;
            }

            return sameFirst && this.second == that.second;
        }
    }

    @Override
    public final int hashCode() {
        return this.first ^ this.second;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.first);
        builder.append('(');
        builder.append(this.second);
        builder.append(')');
        return builder.toString();
    }
}
