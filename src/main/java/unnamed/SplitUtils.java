package unnamed;

public class SplitUtils {

    public static String[] splitToArray(String value, String separator) { return StringSplitter.split(value, separator); }
}
