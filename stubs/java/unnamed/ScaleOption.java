// Stand-in for Fotoapparat's preview scale type (no registry serves the library).
package unnamed;

public enum ScaleOption {
    CENTER_CROP
}
