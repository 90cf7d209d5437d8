package unnamed;

import java.util.Objects;

public class ActivityHelper {

    public static void setup(Object activity) { Objects.requireNonNull(activity, "activity"); }
}
