/*
 * Geometry helpers for finding a two-dimensional code in a binary image: tallying ResultPoints,
 * checking points against the image bounds, counting colour transitions along a line, and sampling
 * the grid between four corners through a perspective transform. Line results are wrapped in
 * PointsAndTransitions so that TransitionComparator can order them with the fewest transitions
 * first.
 */
package detector;

import com.google.zxing.NotFoundException;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

import barcode.detector.RectangleCornerDetector;

/**
 * Holds the binary image and a RectangleCornerDetector built from it; the constructor fails with
 * NotFoundException if that finder cannot be created.
 */
public final class MatrixDetector {
    public final BitMatrix image;
    public final RectangleCornerDetector rectangleDetector;

    public MatrixDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        rectangleDetector = new RectangleCornerDetector(image);
    }

    /**
     * The first sighting of a point stores 1 and each later one adds 1; points count as the same
     * key by ResultPoint equality.
     */
    public static void increment(HashMap hashMap, ResultPoint resultPoint) {
        Integer num = (Integer) hashMap.get(resultPoint);
        hashMap.put(resultPoint, Integer.valueOf(num == null ? 1 : 1 + num.intValue()));
    }

    public static BitMatrix sampleGrid(BitMatrix image, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint bottomRight, ResultPoint topRight, int dimensionX, int dimensionY) throws NotFoundException {
        // Cell centres sit at half-integer offsets: for dimensionX 10 the source square runs from
        // 0.5 to 9.5. The image corners are passed in top-left, top-right, bottom-right,
        // bottom-left order to match it, and GridSampler throws NotFoundException if sampling
        // leaves the image.
        float maxX = dimensionX - 0.5f;
        float maxY = dimensionY - 0.5f;
        return GridSampler.getInstance().sampleGrid(image, dimensionX, dimensionY, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, maxX, 0.5f, maxX, maxY, 0.5f, maxY, topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), bottomRight.getX(), bottomRight.getY(), bottomLeft.getX(), bottomLeft.getY()));
    }

    public final boolean isInside(ResultPoint point) {
        float x = point.getX();
        if (x >= 0.0f && x < this.image.getWidth()) {
            float y = point.getY();
            if (y > 0.0f && y < this.image.getHeight()) {
                return true;
            }
        }
        return false;
    }

    // Walks the line between both points (Bresenham) and counts colour changes along it
    public final PointsAndTransitions transitionsBetween(ResultPoint from, ResultPoint to) {
        int toMinor;
        int toMajor;
        int x = (int) from.getX();
        int y = (int) from.getY();
        int x2 = (int) to.getX();
        int y2 = (int) to.getY();
        // Steep lines swap axes, so the loop always steps one pixel at a time along the longer
        // axis.
        boolean steep = Math.abs(y2 - y) > Math.abs(x2 - x);
        if (steep) {
            int swap = x;
            x = y;
            y = swap;
            toMinor = x2;
            toMajor = y2;
        } else {
            toMinor = y2;
            toMajor = x2;
        }
        int dx = Math.abs(toMajor - x);
        int dy = Math.abs(toMinor - y);
        // Example from (0,0) to (4,1): dx is 4 and dy is 1, so error starts at -2 and goes to -1,
        // 0, then 1 at x = 2, which moves y to 1. Pixels (0,0), (1,0), (2,0) and (3,1) are read;
        // the end pixel is not.
        int error = (-dx) / 2;
        int xStep = x < toMajor ? 1 : -1;
        int yStep = y < toMinor ? 1 : -1;
        int transitions = 0;
        // Reads take (column, row); when steep is set, y holds the column, so each read undoes the
        // swap.
        boolean inBlack = this.image.get(steep ? y : x, steep ? x : y);
        for (int xPos = x; xPos != toMajor; xPos += xStep) {
            boolean isBlack = this.image.get(steep ? y : xPos, steep ? xPos : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // The walk stops once the minor coordinate has reached the target.
                if (y == toMinor) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        return new PointsAndTransitions(from, to, transitions);
    }

    public static final class PointsAndTransitions {
        public final ResultPoint from;
        public final ResultPoint to;
        public final int transitions;

        public PointsAndTransitions(ResultPoint from, ResultPoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        @Override
        public final String toString() {
            return this.from + "/" + this.to + '/' + this.transitions;
        }
    }

    public static final class TransitionComparator implements Serializable, Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // Sorts ascending by transition count, so the line with the fewest transitions comes
            // first.
            return ((PointsAndTransitions) first).transitions - ((PointsAndTransitions) second).transitions;
        }
    }
}
