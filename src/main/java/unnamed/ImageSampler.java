package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

/**
 * Wraps a BitImage together with a RectangleDetector that is built from the image centre. For a
 * 100x60 image, the detector gets 50 and 30.
 */
public final class ImageSampler {

    public final BitImage image;
    public final RectangleDetector grid;

    public ImageSampler(BitImage image) throws DetectionException {
        int width = image.width;
        int height = image.height;
        RectangleDetector grid = new RectangleDetector(image, 10, width / 2, height / 2);
        this.image = image;
        this.grid = grid;
    }

    /**
     * Rounds the float distance between the two points to an int.
     */
    public static int distance(ImagePoint a, ImagePoint b) {
        return KeyboardUtils.roundToInt(KeyboardUtils.distance(a.x, a.y, b.x, b.y));
    }

    /**
     * A missing key counts as zero, so the first call stores 1 and each later call adds one.
     */
    public static void increment(Map<ImagePoint, Integer> table, ImagePoint key) {
        Integer value = table.get(key);
        int frequency = value == null ? 1 : value + 1;
        table.put(key, frequency);
    }

    /**
     * Samples at pixel centres. For scaledWidth 20, output x runs from 0.5 to 19.5. The four
     * output corners are paired with the source points in the order they are listed below.
     */
    public static BitImage cropPerspective(BitImage image,
                                           ImagePoint topLeft,
                                           ImagePoint topRight,
                                           ImagePoint bottomRight,
                                           ImagePoint bottomLeft,
                                           int scaledWidth,
                                           int scaledHeight) throws DetectionException {
        CommonUtils sampler = CommonUtils.instance;
        float maxX = scaledWidth - 0.5f;
        float maxY = scaledHeight - 0.5f;
        return sampler.sampleGrid(image, scaledWidth, scaledHeight,
                PerspectiveMapping.quadrilateralToQuadrilateral(
                        0.5f, 0.5f,
                        maxX, 0.5f,
                        maxX, maxY,
                        0.5f, maxY,
                        topLeft.x, topLeft.y,
                        bottomLeft.x, bottomLeft.y,
                        bottomRight.x, bottomRight.y,
                        topRight.x, topRight.y));
    }

    public boolean isInside(ImagePoint point) {
        return point.x >= 0 && point.x < image.width && point.y > 0 && point.y < image.height;
    }

    /**
     * Walks a Bresenham line and counts colour changes. The endpoints are truncated to int, and
     * the loop stops at toX, so the end pixel is never sampled.
     */
    public Transition countTransitions(ImagePoint from, ImagePoint to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        // Swapping the axes for steep lines makes the loop step along the longer axis. Without the
        // swap, steep lines would skip rows.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starting at -dx/2 centres the rounding, so y steps whenever the accumulated error
        // crosses zero.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // The start pixel's colour is the baseline, so the first iteration, which reads the same
        // pixel, never counts a change.
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            // For steep lines the swapped coordinates are turned back before the image is read.
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // This stops once y has already reached its target, so y never moves past it.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return new Transition(from, to, transitions);
    }

    /**
     * Immutable result of countTransitions.
     */
    public static final class Transition {
        public final ImagePoint from;
        public final ImagePoint to;
        public final int transitions;

        public Transition(ImagePoint from, ImagePoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        @Override
        public String toString() {
            return from + "/" + to + '/' + transitions;
        }
    }

    /**
     * Orders by ascending transition count. The subtraction cannot overflow because counts start
     * at zero and only grow.
     */
    public static final class TransitionComparator implements Serializable, Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            Transition t1 = (Transition) o1;
            Transition t2 = (Transition) o2;
            return t1.transitions - t2.transitions;
        }
    }
}
