package unnamed;

import java.util.List;
import java.util.function.Predicate;

/**
 * Stream filter of TransferMenus: keeps the menu labels that are not in the given list.
 */
public class MenuLabelFilter implements Predicate<String> {
    public final List<String> excluded;

    public MenuLabelFilter(List<String> excluded) {
        this.excluded = excluded;
    }

    @Override
    public boolean test(String label) {
        return !this.excluded.contains(label);
    }
}
