package unnamed;

public final class RequestTypes {

    public static final String[] names = {"name0", "name1", "name2", "name3", "dsrMobileLookup"};
}
