// Stand-in for the liveness renderer's texture shader program (no registry serves it): it keeps
// the filter kind, kernel and texture size the renderer sets; the stand-in drawer draws no image.
package unnamed;

public class ShaderProgram2 {
    public enum FilterKernels { PLAIN, ALTERNATE, FILTERED }

    public final FilterKernels type;
    public float[] kernel;
    public float colorOffset;
    public int texWidth;
    public int texHeight;

    public ShaderProgram2(FilterKernels type) {
        this.type = type;
    }

    public void setKernel(float[] kernel, float colorOffset) {
        this.kernel = kernel.clone();
        this.colorOffset = colorOffset;
    }

    public void setTexSize(int width, int height) {
        texWidth = width;
        texHeight = height;
    }
}
