// Stand-in for Fotoapparat's preview fps range (no registry serves the library), in frames per
// second times 1000.
package unnamed;

public final class FaceRegion {
    public final int min;
    public final int max;

    public FaceRegion(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
