package unnamed;

/**
 * Hears which row of an account sheet was chosen. The hosts name the method onDismiss,
 * onSelected, onItemSelected or onAction; the sheet calls onDismiss, and each name not overridden
 * hands on to the next, so whichever one a host overrides is the one that runs.
 */
public interface DismissListener2 {

    default void onDismiss(int position) {
        onSelected(position);
    }

    default void onSelected(int position) {
        onItemSelected(position);
    }

    default void onItemSelected(int position) {
        onAction(position);
    }

    default void onAction(int position) {
    }
}
