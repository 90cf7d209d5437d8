package unnamed;

/**
 * Hears which dashboard menu entry was chosen.
 */
public interface MenuItemListener {

    void onMenuItemSelected(MenuItem2 item);
}
