package unnamed;

public class TextUtils2 {

    public static StringBuilder joinToBuilder(String a, String b) { return new StringBuilder(a).append(b); }
}
