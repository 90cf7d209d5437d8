// Stand-in for Fotoapparat's highest-fps selector (no registry serves the library): the range with
// the highest upper end, then the highest lower end.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FpsRangeSelector implements Function1<Iterable<? extends FaceRegion>, FaceRegion> {
    public static final FpsRangeSelector INSTANCE = new FpsRangeSelector();

    @Override
    public FaceRegion invoke(Iterable<? extends FaceRegion> ranges) {
        FaceRegion best = null;
        for (FaceRegion r : ranges) {
            if (best == null || r.max > best.max || (r.max == best.max && r.min > best.min)) best = r;
        }
        return best;
    }
}
