package unnamed;

import java.util.Objects;

/** The camera setup runs only with a live screen. */
public class LifecycleHelper {

    public static void from(Object activity) { Objects.requireNonNull(activity, "activity"); }
}
