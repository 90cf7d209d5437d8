// Stand-in for Fotoapparat's preview frame (no registry serves the library): the type a frame
// processor takes. The plain device sends no frames.
package unnamed;

public final class ImageSizeRequest {
}
