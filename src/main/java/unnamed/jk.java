package unnamed;

import java.util.List;
import java.util.Map;

/** Supplies the containers JsonParser fills: a() for objects, b() for arrays. */
public interface jk {
    Map a();

    List b();
}
