package unnamed;

/**
 * GridSpacingItemDecoration under the name the bottom sheets use.
 */
public class GridSpacingDecoration extends GridSpacingItemDecoration {

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
