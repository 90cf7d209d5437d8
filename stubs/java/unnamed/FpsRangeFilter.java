// Stand-in for Fotoapparat's fixed-rate fps filter (no registry serves the library): keeps the
// ranges whose lower and upper ends are equal.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FpsRangeFilter implements Function1<FaceRegion, Boolean> {
    public static final FpsRangeFilter INSTANCE = new FpsRangeFilter();

    @Override
    public Boolean invoke(FaceRegion range) {
        return range.min == range.max;
    }
}
