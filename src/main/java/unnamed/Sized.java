package unnamed;

/**
 * Interface with a size function.
 */
public interface Sized {

	/**
	 * Implementations define the unit; no range is fixed here.
	 */
	int getSize();
}
