package unnamed;

public final class MenuResources {

    public static final int[] images = ResourceIds.ICONS;
}
