/*
 * Applies a drag of one crop-window handle to a RectF. The window stays inside bounds, within the
 * minimum and maximum width and height from ViewBounds, and optionally at a fixed aspect ratio.
 * The constructor records which handle was grabbed and the offset from the touch point to that
 * handle. Each clampLeft, clampTop, clampRight or clampBottom call moves one edge of the given
 * rect and may adjust that shared offset when the drag overshoots the view or the bounds.
 * limitWidthToRatio and limitHeightToRatio refit a rect to a ratio about its centre and shift it
 * back inside.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public final class CropRectHelper {

    /**
     * The four size limits are copied once from ViewBounds at construction, so later changes to
     * the ViewBounds are not seen by the clamp methods.
     */
    public final float minWidth;

    public final float minHeight;

    public final float maxWidth;

    public final float maxHeight;

    /**
     * Handle code as listed in the constructor's switch. 0 is rejected, and values outside 1 to 9
     * leave the offset at zero.
     */
    public final int position;

    /**
     * Handle position minus touch position, so adding it to a touch coordinate gives the handle
     * coordinate. The clamp methods change it when a drag overshoots.
     */
    public final PointF offset = new PointF();

    private static final Matrix matrix = new Matrix();

    public CropRectHelper(int position, ViewBounds viewBounds,
                          float x, float y) {
        this.position = position;
        this.minWidth = viewBounds.getMinWidth();
        this.minHeight = viewBounds.getMinHeight();
        this.maxWidth = viewBounds.getMaxWidth();
        this.maxHeight = viewBounds.getMaxHeight();

        final RectF cropRect = viewBounds.getCropRect();

        // Position 0 is refused by throwing NullPointerException before any offset is computed.
        if (position == 0) {
            throw new NullPointerException();
        }

        float offsetX = 0f;
        float offsetY = 0f;

        // Find the offset from the touch point to the grabbed edge or corner.
        switch (position) {
            // Example: left 100, top 50 and a touch at (110, 60) give offset (-10, -10), so the
            // corner keeps its distance from the finger instead of jumping to it.
            case 1: // top left
                offsetX = cropRect.left - x;
                offsetY = cropRect.top - y;
                break;

            case 2: // top right
                offsetX = cropRect.right - x;
                offsetY = cropRect.top - y;
                break;

            case 3: // bottom left
                offsetX = cropRect.left - x;
                offsetY = cropRect.bottom - y;
                break;

            case 4: // bottom right
                offsetX = cropRect.right - x;
                offsetY = cropRect.bottom - y;
                break;

            // Edge handles move along one axis only, so the other offset stays zero.
            case 5: // left
                offsetX = cropRect.left - x;
                offsetY = 0;
                break;

            case 6: // top
                offsetX = 0;
                offsetY = cropRect.top - y;
                break;

            case 7: // right
                offsetX = cropRect.right - x;
                offsetY = 0;
                break;

            case 8: // bottom
                offsetX = 0;
                offsetY = cropRect.bottom - y;
                break;

            // The centre handle measures from the rect's centre, e.g. centre (200, 150) and touch
            // (190, 160) give (10, -10).
            case 9: // center
                offsetX = cropRect.centerX() - x;
                offsetY = cropRect.centerY() - y;

            default:
                break;
        }

        // Save the touch-to-coordinate offset.
        this.offset.x = offsetX;
        this.offset.y = offsetY;
    }

    /**
     * Makes the width equal ratio times the height by insetting both sides by half the excess,
     * then shifts the rect horizontally into bounds. Example: width 300, height 100, ratio 2 gives
     * overApothem (300 - 200) / 2 = 50, so left gains 50 and right loses 50. A negative value
     * widens the rect instead. The right check runs last, so a rect wider than bounds ends flush
     * with bounds.right.
     */
    public final void limitWidthToRatio(RectF rect, RectF bounds, float ratio) {
        final float overApothem =
                (rect.width() - (ratio * rect.height())) / 2f; // half of the over-limit

        rect.inset(overApothem, 0f);

        if (rect.left < bounds.left) {
            float offset = bounds.left - rect.left;
            rect.offset(offset, 0);
        }

        if (rect.right > bounds.right) {
            float offset = bounds.right - rect.right;
            rect.offset(offset, 0);
        }
    }

    /**
     * Height counterpart, with target height width / ratio. Example: width 200, height 150, ratio
     * 2 takes (150 - 100) / 2 = 25 off both top and bottom, then shifts the rect vertically into
     * bounds, with the bottom check applied last.
     */
    public final void limitHeightToRatio(RectF rect, RectF bounds, float ratio) {
        final float overApothem =
                (rect.height() - (rect.width() / ratio)) / 2f; // half of the over-limit

        rect.inset(0f, overApothem);

        if (rect.top < bounds.top) {
            float offset = bounds.top - rect.top;
            rect.offset(0, offset);
        }

        if (rect.bottom > bounds.bottom) {
            float offset = bounds.bottom - rect.bottom;
            rect.offset(0, offset);
        }
    }

    /**
     * Ratio of the x difference to the y difference between two points.
     */
    public static float slope(float x1, float y1, float x2, float y2) {
        // Float division does not throw: equal y values give an infinite result, or NaN when the x
        // values are equal too.
        return (x2 - x1) / (y2 - y1);
    }

    /**
     * Moves the left edge toward left while the right edge stays fixed. The steps run in order:
     * dampen overshoot, snap to bounds.left within edgeSafe, enforce minimum then maximum width,
     * and snap again. For aspectRatio > 0 it then derives height as width / aspectRatio and moves
     * the edge until that height fits the height limits and, depending on which vertical edges
     * also move, the bounds. aspectRatio of 0 or less skips the ratio step.
     */
    public final void clampLeft(RectF cropRect, float left, RectF bounds,
                                float edgeSafe, float aspectRatio, boolean hasTop, boolean hasBottom) {

        float candidateX = left;

        // Dampen dragging past the left edge of the view.
        if (candidateX < 0) {
            // Example: left -21 becomes -20, and since candidateX is negative, offset.x grows by
            // 20 / 1.1 ≈ 18.2.
            candidateX /= 1.05f;
            offset.x -= candidateX / 1.1f;
        }

        if (candidateX < bounds.left) {
            // Half of any overshoot still past bounds.left is added to offset.x, e.g. candidateX
            // -20 with bounds.left 0 adds 10.
            offset.x -= (candidateX - bounds.left) / 2;
        }

        // The difference is negative for an overshoot, so with a non-negative edgeSafe the edge
        // snaps to bounds.left.
        if (candidateX - bounds.left < edgeSafe) {
            // The floating crop window hit the left boundary.
            candidateX = bounds.left;
        }

        if (cropRect.right - candidateX < this.minWidth) {
            // Narrower than the minimum width.
            candidateX = cropRect.right - this.minWidth;

        }

        if (cropRect.right - candidateX > this.maxWidth) {
            // Exceeds the maximum width.
            candidateX = cropRect.right - this.maxWidth;
        }

        // Rechecked because the width limits above can put the edge left of, or close to,
        // bounds.left again.
        if (candidateX - bounds.left < edgeSafe) {
            // The floating crop window hit the left boundary.
            candidateX = bounds.left;
        }

        if (aspectRatio > 0) {
            // aspectRatio > 0 means we want a fixed aspect ratio.

            // The distance between the right side and the left side.
            float currentWidth = cropRect.right - candidateX;
            float currentHeight = currentWidth / aspectRatio;

            // A minimum height needs a width of minHeight * aspectRatio. The edge is placed that
            // far left of right, but not past bounds.left, and width and height are recomputed for
            // the checks below.
            if (currentHeight < this.minHeight) {
                candidateX = Math.max(bounds.left,
                        cropRect.right - (this.minHeight * aspectRatio));

                currentWidth = cropRect.right - candidateX;
                currentHeight = currentWidth / aspectRatio;
            }

            if (currentHeight > this.maxHeight) {
                candidateX = Math.max(bounds.left,
                        cropRect.right - (this.maxHeight * aspectRatio));

                currentWidth = cropRect.right - candidateX;
                currentHeight = currentWidth / aspectRatio;
            }

            // When top and bottom both move, the height can fill the bounds height, so the width
            // may not exceed bounds.height() * aspectRatio. Example: bounds height 300, ratio 1.5
            // and right 500 keep left at 50 or more.
            if (hasTop && hasBottom) {
                candidateX = Math.max(candidateX,
                        Math.max(bounds.left, cropRect.right - (bounds.height() * aspectRatio)));

            } else if (hasTop) {
                // With only the top moving, the top would land at bottom - height. If that is
                // above bounds.top, the width is cut to (bottom - bounds.top) * aspectRatio.
                // Example: ratio 2, right 400, bottom 300, bounds.top 100 gives left =
                // max(bounds.left, 0).
                if (cropRect.bottom - currentHeight < bounds.top) {
                    candidateX = Math.max(bounds.left,
                            cropRect.right - ((cropRect.bottom - bounds.top) * aspectRatio));

                    currentWidth = cropRect.right - candidateX;
                    currentHeight = currentWidth / aspectRatio;
                }

            } else if (hasBottom) {
                // With only the bottom moving, the room is bounds.bottom - top, and Math.max keeps
                // the edge at least that far right when the derived height would pass
                // bounds.bottom.
                if (cropRect.top + currentHeight > bounds.bottom) {
                    candidateX = Math.max(candidateX,
                            Math.max(
                                    bounds.left,
                                    cropRect.right - ((bounds.bottom - cropRect.top) * aspectRatio)
                            ));
                }
            }
        }

        // Only the left edge is written, in place on the caller's rect.
        cropRect.left = candidateX;
    }

    /**
     * Vertical counterpart of clampLeft, with the bottom edge fixed and the same step order. With
     * a fixed ratio the width is height * aspectRatio, checked against minWidth, maxWidth and the
     * horizontal bounds according to hasLeft and hasRight.
     */
    public final void clampTop(RectF cropRect, float top, RectF bounds,
                               float edgeSafe, float aspectRatio, boolean hasLeft, boolean hasRight) {

        float candidateY = top;

        // Dampen dragging past the top edge of the view.
        if (candidateY < 0) {
            // Same dampening as clampLeft: top -21 becomes -20, and offset.y grows by about 18.2.
            candidateY /= 1.05f;
            offset.y -= candidateY / 1.1f;
        }

        if (candidateY < bounds.top) {
            offset.y -= (candidateY - bounds.top) / 2;
        }

        if (candidateY - bounds.top < edgeSafe) {
            // The floating crop window hit the top boundary.
            candidateY = bounds.top;
        }

        if (cropRect.bottom - candidateY < this.minHeight) {
            // Shorter than the minimum height.
            candidateY = cropRect.bottom - this.minHeight;
        }

        if (cropRect.bottom - candidateY > this.maxHeight) {
            // Exceeds the maximum height.
            candidateY = cropRect.bottom - this.maxHeight;
        }

        if (candidateY - bounds.top < edgeSafe) {
            // The floating crop window hit the top boundary.
            candidateY = bounds.top;
        }

        if (aspectRatio > 0) {
            // We want a fixed aspect ratio.

            float currentHeight = cropRect.bottom - candidateY;
            float currentWidth = currentHeight * aspectRatio;

            if (currentWidth < this.minWidth) {
                candidateY = Math.max(bounds.top,
                        cropRect.bottom - (this.minWidth / aspectRatio));

                currentHeight = cropRect.bottom - candidateY;
                currentWidth = currentHeight * aspectRatio;
            }

            if (currentWidth > this.maxWidth) {
                candidateY = Math.max(bounds.top,
                        cropRect.bottom - (this.maxWidth / aspectRatio));

                currentHeight = cropRect.bottom - candidateY;
                currentWidth = currentHeight * aspectRatio;
            }

            // Both side edges moving lets the width span bounds.width(), so the height is capped
            // at bounds.width() / aspectRatio above the fixed bottom.
            if (hasLeft && hasRight) {
                candidateY = Math.max(candidateY,
                        Math.max(bounds.top, cropRect.bottom - (bounds.width() / aspectRatio)));

            } else if (hasLeft) {
                if (cropRect.right - currentWidth < bounds.left) {
                    candidateY = Math.max(bounds.top,
                            cropRect.bottom - ((cropRect.right - bounds.left) / aspectRatio));

                    currentHeight = cropRect.bottom - candidateY;
                    currentWidth = currentHeight * aspectRatio;
                }

            } else if (hasRight) {
                if (cropRect.left + currentWidth > bounds.right) {
                    candidateY = Math.max(candidateY, Math.max(
                            bounds.top,
                            cropRect.bottom - ((bounds.right - cropRect.left) / aspectRatio)
                    ));
                }
            }
        }

        cropRect.top = candidateY;
    }

    /**
     * Mirror of clampLeft for the right edge, with the left edge fixed. Overshoot is measured from
     * viewWidth instead of 0, and the limits use Math.min toward bounds.right.
     */
    public final void clampRight(RectF cropRect, float right, RectF bounds, int viewWidth,
                                 float edgeSafe, float aspectRatio, boolean hasTop, boolean hasBottom) {

        float candidateX = right;

        // Dampen dragging past the right edge of the view.
        if (candidateX > viewWidth) {
            // Example: viewWidth 1000 and right 1021 give 1020, and offset.x drops by 20 / 1.1 ≈
            // 18.2.
            candidateX = (candidateX - viewWidth) / 1.05f + viewWidth;
            offset.x -= (candidateX - viewWidth) / 1.1f;
        }

        if (candidateX > bounds.right) {
            offset.x -= (candidateX - bounds.right) / 2;
        }

        // Negative for an overshoot past bounds.right, so the edge snaps there just as on the left
        // side.
        if (bounds.right - candidateX < edgeSafe) {
            // The floating crop window hit the right boundary.
            candidateX = bounds.right;
        }

        if (candidateX - cropRect.left < this.minWidth) {
            // Narrower than the minimum width.
            candidateX = cropRect.left + this.minWidth;
        }

        if (candidateX - cropRect.left > this.maxWidth) {
            // Exceeds the maximum width.
            candidateX = cropRect.left + this.maxWidth;
        }

        if (bounds.right - candidateX < edgeSafe) {
            // The floating crop window hit the right boundary.
            candidateX = bounds.right;
        }

        if (aspectRatio > 0) {
            // We want a fixed aspect ratio.

            float currentWidth = candidateX - cropRect.left;
            float currentHeight = currentWidth / aspectRatio;

            if (currentHeight < this.minHeight) {
                candidateX = Math.min(bounds.right,
                        cropRect.left + (this.minHeight * aspectRatio));

                currentWidth = candidateX - cropRect.left;
                currentHeight = currentWidth / aspectRatio;
            }

            if (currentHeight > this.maxHeight) {
                candidateX = Math.min(bounds.right,
                        cropRect.left + (this.maxHeight * aspectRatio));

                currentWidth = candidateX - cropRect.left;
                currentHeight = currentWidth / aspectRatio;
            }

            // The width is capped at bounds.height() * aspectRatio, measured from the fixed left
            // edge.
            if (hasTop && hasBottom) {
                candidateX = Math.min(candidateX,
                        Math.min(bounds.right, cropRect.left + (bounds.height() * aspectRatio)));

            } else if (hasTop) {
                if (cropRect.bottom - currentHeight < bounds.top) {
                    candidateX = Math.min(bounds.right,
                            cropRect.left + ((cropRect.bottom - bounds.top) * aspectRatio));

                    currentWidth = candidateX - cropRect.left;
                    currentHeight = currentWidth / aspectRatio;
                }

            } else if (hasBottom) {
                if (cropRect.top + currentHeight > bounds.bottom) {
                    candidateX = Math.min(candidateX,
                            Math.min(
                                    bounds.right,
                                    cropRect.left + ((bounds.bottom - cropRect.top) * aspectRatio)
                            ));
                }
            }
        }

        cropRect.right = candidateX;
    }

    /**
     * Mirror of clampTop for the bottom edge, with the top fixed and overshoot measured from
     * viewHeight. Example: viewHeight 800 and bottom 821 give 820, and offset.y drops by about
     * 18.2.
     */
    public final void clampBottom(RectF cropRect, float bottom, RectF bounds, int viewHeight,
                                  float edgeSafe, float aspectRatio, boolean hasLeft, boolean hasRight) {

        float candidateY = bottom;

        // Dampen dragging past the bottom edge of the view.
        if (candidateY > viewHeight) {
            candidateY = (candidateY - viewHeight) / 1.05f + viewHeight;
            offset.y -= (candidateY - viewHeight) / 1.1f;
        }

        if (candidateY > bounds.bottom) {
            offset.y -= (candidateY - bounds.bottom) / 2;
        }

        if (bounds.bottom - candidateY < edgeSafe) {
            // The floating crop window hit the bottom boundary.
            candidateY = bounds.bottom;
        }

        if (candidateY - cropRect.top < this.minHeight) {
            // Shorter than the minimum height.
            candidateY = cropRect.top + this.minHeight;
        }

        if (candidateY - cropRect.top > this.maxHeight) {
            // Exceeds the maximum height.
            candidateY = cropRect.top + this.maxHeight;
        }

        if (bounds.bottom - candidateY < edgeSafe) {
            // The floating crop window hit the bottom boundary.
            candidateY = bounds.bottom;
        }

        if (aspectRatio > 0) {
            // We want a fixed aspect ratio.

            float currentHeight = candidateY - cropRect.top;
            float currentWidth = currentHeight * aspectRatio;

            if (currentWidth < this.minWidth) {
                candidateY = Math.min(bounds.bottom, cropRect.top + (this.minWidth / aspectRatio));

                currentHeight = candidateY - cropRect.top;
                currentWidth = currentHeight * aspectRatio;
            }

            if (currentWidth > this.maxWidth) {
                candidateY = Math.min(bounds.bottom, cropRect.top + (this.maxWidth / aspectRatio));

                currentHeight = candidateY - cropRect.top;
                currentWidth = currentHeight * aspectRatio;
            }

            // Both side edges moving caps the height at bounds.width() / aspectRatio below the
            // fixed top.
            if (hasLeft && hasRight) {
                candidateY = Math.min(candidateY, Math
                        .min(bounds.bottom, cropRect.top + (bounds.width() / aspectRatio)));

            } else if (hasLeft) {
                if (cropRect.right - currentWidth < bounds.left) {
                    candidateY = Math.min(bounds.bottom,
                            cropRect.top + ((cropRect.right - bounds.left) / aspectRatio));

                    currentHeight = candidateY - cropRect.top;
                    currentWidth = currentHeight * aspectRatio;
                }

            } else if (hasRight) {
                if (cropRect.left + currentWidth > bounds.right) {
                    candidateY = Math.min(candidateY,
                            Math.min(
                                    bounds.bottom,
                                    cropRect.top + ((bounds.right - cropRect.left) / aspectRatio)
                            ));
                }
            }
        }

        cropRect.bottom = candidateY;
    }
}
