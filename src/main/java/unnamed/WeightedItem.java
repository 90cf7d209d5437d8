package unnamed;

/**
 * An abstract {@link BaseItem} that has a weight.
 */
public abstract class WeightedItem extends BaseItem {

    /**
     * Every item starts with weight 1 until this is set otherwise.
     */
    public int weight = 1;

    public WeightedItem(final String id){
        super(id);
    }
}
