/*
 * Defines image-downsampling policies as subclasses that map a source size and a requested size to
 * a float scale factor and an int sampling code. Four shared instances are exposed, and FIT_CENTER
 * also serves as DEFAULT, which OPTION registers as a memory-only Glide option. ClampedStrategy
 * builds on CENTER_OUTSIDE's factor, and two strategies branch on the static useExactSizing flag.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_OUTSIDE = new PowerOfTwoStrategy();
    public static final DownsampleStrategy CENTER_INSIDE = new ClampedStrategy();
    public static final DownsampleStrategy FIT_CENTER = new FillStrategy();
    public static final DownsampleStrategy NONE = new NoneStrategy();
    public static final DownsampleStrategy DEFAULT = FIT_CENTER;
    public static final Option<DownsampleStrategy> OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
    public static final boolean useExactSizing;

    static {
        // Set to true here, so every sampleSize in this class returns 2 and PowerOfTwoStrategy
        // takes its exact-ratio branch.
        useExactSizing = true;
    }

    public abstract float scaleFactor(int i, int i2, int i3, int i4);

    public abstract int sampleSize(int i, int i2, int i3, int i4);

    public static class FillStrategy extends DownsampleStrategy {
        @Override
        public float scaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The larger ratio makes both requested sides covered; for example, a 400x200 source
            // and a 100x100 request give max(0.25, 0.5) = 0.5.
            return Math.max(((float) requestedWidth) / ((float) sourceWidth), ((float) requestedHeight) / ((float) sourceHeight));
        }

        @Override
        public int sampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 2;
        }
    }

    public static class PowerOfTwoStrategy extends DownsampleStrategy {
        @Override
        public float scaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            float exactScaleFactor;
            if (DownsampleStrategy.useExactSizing) {
                // The smaller ratio makes the whole image fit; for example, a 400x200 source and a
                // 100x100 request give min(0.25, 0.5) = 0.25.
                exactScaleFactor = Math.min(((float) requestedWidth) / ((float) sourceWidth), ((float) requestedHeight) / ((float) sourceHeight));
            } else {
                // Integer path example: a 1000x300 source and a 100x100 request give factors 10
                // and 3, and highestOneBit(10) = 8, so the result is 0.125. A request larger than
                // the source on both sides gives 0 and falls back to 1.0. A zero requested side
                // throws ArithmeticException.
                int widthFactor = sourceWidth / requestedWidth;
                int heightFactor = sourceHeight / requestedHeight;
                int maxIntegerFactor = widthFactor > heightFactor ? widthFactor : heightFactor;
                if (maxIntegerFactor == 0) {
                    exactScaleFactor = 1.0f;
                } else {
                    // round the integer factor down to a power of two
                    exactScaleFactor = 1.0f / ((float) Integer.highestOneBit(maxIntegerFactor));
                }
            }
            return exactScaleFactor;
        }

        @Override
        public int sampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DownsampleStrategy.useExactSizing ? 2 : 1;
        }
    }

    public static class ClampedStrategy extends DownsampleStrategy {
        @Override
        public float scaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Caps the factor at 1.0, so images are only scaled down; for example, a 50x50 source
            // and a 100x100 request give min(1.0, 2.0) = 1.0.
            return Math.min(1.0f, DownsampleStrategy.CENTER_OUTSIDE.scaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }

        @Override
        public int sampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Returns 2 when the clamped factor is exactly 1.0 (no scaling) or when exact sizing
            // is on, and 1 otherwise.
            return scaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f || DownsampleStrategy.useExactSizing ? 2 : 1;
        }
    }

    public static class NoneStrategy extends DownsampleStrategy {
        @Override
        public float scaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 1.0f;
        }

        @Override
        public int sampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 2;
        }
    }
}
