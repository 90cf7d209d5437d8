package unnamed;

/**
 * Hears which item of a BottomGridMenu was tapped; GridMenuAdapter reports the item and its
 * position.
 */
public interface GridMenuListener {
    void onItemSelected(MenuItem2 item, int position);
}
