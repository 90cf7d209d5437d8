package unnamed;

/**
 * Hears which option of a spinner dialog was chosen. The hosts name the method onSelected,
 * onItemSelected, onSelect or onOptionSelected; the lists call onSelected, and each name not
 * overridden hands on to the next, so whichever one a host overrides is the one that runs.
 */
public interface SpinnerSelectListener {

    default void onSelected(int position) {
        onItemSelected(position);
    }

    default void onItemSelected(int position) {
        onSelect(position);
    }

    default void onSelect(int position) {
        onOptionSelected(position);
    }

    default void onOptionSelected(int position) {
    }
}
