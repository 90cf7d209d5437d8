package unnamed;

public interface IndexedSelector<T> extends r11<T> {
	
    /**
     * Returns an r11 with the same element type for the given position.
     */
    r11<T> select(int pos);
}
