// Stand-in for Fotoapparat's resolution (no registry serves the library).
package unnamed;

public final class MeteringArea {
    public final int width;
    public final int height;

    public MeteringArea(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
