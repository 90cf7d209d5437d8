/*
 * Writes Class objects into a StringBuffer as a comma-separated list of readable type names. Three
 * presets are built once in the static block with levels 0, 1 and 2. Of their settings, only
 * simpleNames affects the output here: the first two presets drop package names and the third
 * keeps them.
 */
package unnamed;

public class TypeNameFormatter {
    public static TypeNameFormatter STATE_FIRST;
    public static TypeNameFormatter STATE_SECOND;
    public static TypeNameFormatter STATE_THIRD;

    public int level;
    public boolean simpleNames = true;
    public boolean secondSetting = true;
    public boolean thirdSetting = false;
    public boolean fourthSetting = false;

    static {
        TypeNameFormatter first = new TypeNameFormatter();
        STATE_FIRST = first;
        first.simpleNames = true;
        first.secondSetting = false;
        first.thirdSetting = false;
        first.fourthSetting = true;
        first.level = 0;
        TypeNameFormatter second = new TypeNameFormatter();
        STATE_SECOND = second;
        second.simpleNames = true;
        second.secondSetting = true;
        second.thirdSetting = false;
        second.fourthSetting = false;
        second.level = 1;
        TypeNameFormatter third = new TypeNameFormatter();
        STATE_THIRD = third;
        third.simpleNames = false;
        third.secondSetting = true;
        third.thirdSetting = true;
        third.fourthSetting = false;
        third.level = 2;
    }

    /**
     * With simpleNames true and {String.class, int[].class, Map.Entry.class}, appends "String,
     * int[], Map.Entry". An empty array appends nothing.
     */
    public void appendTypeNames(StringBuffer buf, Class<?>[] types) {
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                buf.append(", ");
            }
            Class<?> type = types[i];
            buf.append(formatTypeName(type,
                    type.getName(), simpleNames));
        }
    }

    /**
     * For arrays, baseName is ignored: the method recurses on the component type's own name and
     * adds "[]" for each dimension. A null type gives "ANONYMOUS".
     */
    public String formatTypeName(Class type,
                                 String baseName,
                                 boolean simple
    ) {
        if (type == null) {
            return "ANONYMOUS";
        } else if (type.isArray()) {
            Class cmpType = type.getComponentType();
            return formatTypeName(cmpType,
                    cmpType.getName(),
                    simple) + "[]";
        } else if (simple) {
            // The package is cut at the last '.' before '$' is replaced, so nested classes keep
            // their outer class: java.util.Map$Entry becomes Map.Entry.
            int idx = baseName.lastIndexOf('.');
            if (idx != -1) {
                baseName = baseName.substring(idx + 1);
            }
            return baseName.replace('$', '.');
        } else {
            // Keeps the package and only turns '$' into '.', e.g. java.util.Map.Entry.
            return baseName.replace('$', '.');
        }
    }

}
