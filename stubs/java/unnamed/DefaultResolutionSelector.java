// Stand-in for Fotoapparat's highest-resolution selector (no registry serves the library): the
// resolution with the most pixels.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultResolutionSelector implements Function1<Iterable<MeteringArea>, MeteringArea> {
    public static final DefaultResolutionSelector INSTANCE = new DefaultResolutionSelector();

    @Override
    public MeteringArea invoke(Iterable<MeteringArea> resolutions) {
        MeteringArea best = null;
        for (MeteringArea r : resolutions) {
            if (best == null || (long) r.width * r.height > (long) best.width * best.height) best = r;
        }
        return best;
    }
}
