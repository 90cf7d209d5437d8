package unnamed;

/**
 * Fixes BaseOptions' type parameter to BaseBuilder and adds no members.
 */
public class BaseBuilder extends BaseOptions<BaseBuilder> {
}
