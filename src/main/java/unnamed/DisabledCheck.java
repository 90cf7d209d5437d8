/*
 * A LinkedNode whose isEnabled always returns false.
 */
package unnamed;

public class DisabledCheck extends LinkedNode {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
