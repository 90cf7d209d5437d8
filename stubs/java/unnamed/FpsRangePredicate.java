// Stand-in for Fotoapparat's variable-rate fps filter (no registry serves the library): keeps the
// ranges whose lower and upper ends differ.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FpsRangePredicate implements Function1<FaceRegion, Boolean> {
    public static final FpsRangePredicate INSTANCE = new FpsRangePredicate();

    @Override
    public Boolean invoke(FaceRegion range) {
        return range.min != range.max;
    }
}
