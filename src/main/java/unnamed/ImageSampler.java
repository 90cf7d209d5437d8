/*
 * ZXing helpers for detection work on a black-and-white BitMatrix. An instance keeps the image and
 * a detector seeded at its centre, tests whether points lie inside the image, and counts colour
 * changes along the line between two points. Static helpers round point distances, tally how often
 * each ResultPoint occurs, and resample a four-cornered region into an upright grid. Transition
 * records one counted line, and TransitionComparator orders those records by their counts.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

/**
 * Wraps a BitMatrix together with a WhiteRectangleDetector that is built from the image centre. For a
 * 100x60 image, the detector gets 50 and 30.
 */
public final class ImageSampler {

    public final BitMatrix image;
    public final WhiteRectangleDetector grid;

    /**
     * The detector constructor can throw NotFoundException, which propagates, so no instance is
     * built.
     */
    public ImageSampler(BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int height = image.getHeight();
        WhiteRectangleDetector grid = new WhiteRectangleDetector(image, 10, width / 2, height / 2);
        this.image = image;
        this.grid = grid;
    }

    /**
     * Euclidean distance rounded to the nearest int; for example, (0,0) to (3,4) gives 5.
     */
    public static int distance(ResultPoint a, ResultPoint b) {
        return MathUtils.round(MathUtils.distance(a.getX(), a.getY(), b.getX(), b.getY()));
    }

    /**
     * A key absent from table starts at 1; otherwise its count rises by one. Lookups rely on
     * ResultPoint's equals and hashCode.
     */
    public static void increment(Map<ResultPoint, Integer> table, ResultPoint key) {
        Integer value = table.get(key);
        int frequency = value == null ? 1 : value + 1;
        table.put(key, frequency);
    }

    /**
     * Maps destination pixel centres to the source quadrilateral and samples scaledWidth by
     * scaledHeight bits; with scaledWidth 20, the right-edge centre is 19.5. Destination corners
     * run clockwise from (0.5,0.5) and pair in order with topLeft, bottomLeft, bottomRight,
     * topRight, so output x runs from topLeft toward bottomLeft. A NotFoundException from the
     * sampler propagates.
     */
    public static BitMatrix cropPerspective(BitMatrix image,
                                           ResultPoint topLeft,
                                           ResultPoint topRight,
                                           ResultPoint bottomRight,
                                           ResultPoint bottomLeft,
                                           int scaledWidth,
                                           int scaledHeight) throws NotFoundException {
        GridSampler sampler = GridSampler.getInstance();
        float maxX = scaledWidth - 0.5f;
        float maxY = scaledHeight - 0.5f;
        return sampler.sampleGrid(image, scaledWidth, scaledHeight,
                PerspectiveTransform.quadrilateralToQuadrilateral(
                        0.5f, 0.5f,
                        maxX, 0.5f,
                        maxX, maxY,
                        0.5f, maxY,
                        topLeft.getX(), topLeft.getY(),
                        bottomLeft.getX(), bottomLeft.getY(),
                        bottomRight.getX(), bottomRight.getY(),
                        topRight.getX(), topRight.getY()));
    }

    public boolean isInside(ResultPoint point) {
        return point.getX() >= 0 && point.getX() < image.getWidth() && point.getY() > 0 && point.getY() < image.getHeight();
    }

    /**
     * Walks from from toward to with Bresenham's line algorithm and counts colour changes.
     * Coordinates are truncated to int. For a steep line, x and y are swapped so the loop steps
     * along the longer axis, and image.get swaps them back. The pixel at to is never sampled,
     * because the loop stops when x reaches toX.
     */
    public Transition countTransitions(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        int toY = (int) to.getY();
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
        // Starting error at -dx/2 moves y at the half-way points. Trace (0,0) to (4,2): dx 4, dy
        // 2, error -2; y steps after x=1 and x=3, so the pixels visited are (0,0), (1,0), (2,1),
        // (3,1).
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // Seeded from the start pixel, so the first pass compares that pixel with itself and never
        // counts.
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops early once y has already reached toY and would move past it.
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
     * Immutable record of one line check; toString joins from, to and the count with slashes.
     */
    public static final class Transition {
        public final ResultPoint from;
        public final ResultPoint to;
        public final int transitions;

        public Transition(ResultPoint from, ResultPoint to, int transitions) {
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
     * Orders Transition objects by ascending transitions count; any other type fails the cast.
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
