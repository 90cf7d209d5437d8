/*
 * Paints indicator dots with the shared paint and the Indicator settings held by BaseDrawer.
 * drawDots paints a background dot at the given centre, then a selected-colour dot whose position
 * comes from the animation value. drawLinePoints paints one dot per index and varies its colour,
 * radius or position according to whether the index is the selecting, selected or last-selected
 * one. Both methods switch on mode and draw nothing when the value is not the subtype that mode
 * expects. The colour is set on the shared paint immediately before each drawCircle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws indicator dots as circles. The mode given at construction selects which kind of
 * {@link AnimationValue} is drawn.
 */
public class CircleRenderer extends BaseDrawer {
    /**
     * In drawDots, 1 expects a CircleValue and any other value expects a SlideValue. In
     * drawLinePoints, 0 expects a ColorValue, 2 and 3 expect a ScaleValue, and any other value
     * expects a SwapValue.
     */
    public final int mode;

    public CircleRenderer(Paint paint, Indicator configuration, final int mode) {
        super(paint, configuration);
        this.mode = mode;
    }

    /**
     * x and y are the centre of the background dot, and the moving dot is drawn over it.
     */
    public void drawDots(Canvas canvas, final AnimationValue value, int x, int y) {
        switch (this.mode) {
            case 1:
                // A value of another type leaves the canvas untouched.
                if (value instanceof CircleValue) {
                    CircleValue pixelValues = (CircleValue) value;
                    int backgroundColor = indicator.unselectedColor;
                    int dotColor = indicator.selectedColor;
                    float dotRadius = indicator.radius;

                    paint.setColor(backgroundColor);
                    canvas.drawCircle(x, y, dotRadius, paint);

                    paint.setColor(dotColor);
                    // With orientation 1, mainCoordinate is the x position and crossCoordinate the
                    // y position; otherwise they swap. The dot uses the value's own radius, not
                    // indicator.radius.
                    if (indicator.getOrientation() == 1) {
                        canvas.drawCircle(pixelValues.mainCoordinate, pixelValues.crossCoordinate, pixelValues.radius, paint);
                    } else {
                        canvas.drawCircle(pixelValues.crossCoordinate, pixelValues.mainCoordinate, pixelValues.radius, paint);
                    }
                }
                return;
            default:
                if (value instanceof SlideValue) {
                    // The slide coordinate replaces x when orientation is 1 and y otherwise, while
                    // the other axis stays at the dot centre.
                    final int position = ((SlideValue) value).coordinate;

                    int backgroundColor = indicator.unselectedColor;
                    int dotColor = indicator.selectedColor;
                    final float dotRadius = indicator.radius;

                    paint.setColor(backgroundColor);
                    canvas.drawCircle(x, y, dotRadius, paint);

                    paint.setColor(dotColor);
                    if (indicator.getOrientation() == 1) {
                        canvas.drawCircle(position, y, dotRadius, paint);
                    } else {
                        canvas.drawCircle(x, position, dotRadius, paint);
                    }
                }
                return;
        }
    }

    /**
     * index is the position of the dot being drawn and is compared with the indicator's selection
     * fields.
     */
    public void drawLinePoints(final Canvas canvas, final AnimationValue value, int index, int x, int y) {
        switch (this.mode) {
            case 0:
                if (value instanceof ColorValue) {
                    ColorValue colorValue = (ColorValue) value;
                    float dotRadius = indicator.radius;
                    int dotColor = indicator.selectedColor;
                    int selected = indicator.selectedPosition;
                    int selecting = indicator.selectingPosition;
                    int lastSelected = indicator.lastSelectedPosition;
                    // When interactive, the selecting index takes color and the selected index
                    // takes colorReverse. Otherwise the selected index takes color and
                    // lastSelected takes colorReverse. Every other index keeps
                    // indicator.selectedColor. For example, with interactive true, selecting 2 and
                    // selected 1, dot 2 gets color and dot 1 gets colorReverse.
                    if (indicator.interactive) {
                        if (index == selecting) {
                            dotColor = colorValue.color;
                        } else if (index == selected) {
                            dotColor = colorValue.colorReverse;
                        }
                    } else if (index == selected) {
                        dotColor = colorValue.color;
                    } else if (index == lastSelected) {
                        dotColor = colorValue.colorReverse;
                    }
                    paint.setColor(dotColor);
                    canvas.drawCircle(x, y, dotRadius, paint);
                }
                return;
            case 2:
                if (value instanceof ScaleValue) {
                    ScaleValue scaleValue = (ScaleValue) value;
                    float dotRadius = indicator.radius;
                    int dotColor = indicator.selectedColor;
                    int selected = indicator.selectedPosition;
                    int selecting = indicator.selectingPosition;
                    int lastSelected = indicator.lastSelectedPosition;
                    // Uses the same index rules as the ColorValue case, but each matching dot also
                    // takes the animated radius or radiusReverse.
                    if (indicator.interactive) {
                        if (index == selecting) {
                            dotRadius = scaleValue.radius;
                            dotColor = scaleValue.color;
                        } else if (index == selected) {
                            dotRadius = scaleValue.radiusReverse;
                            dotColor = scaleValue.colorReverse;
                        }
                    } else if (index == selected) {
                        dotRadius = scaleValue.radius;
                        dotColor = scaleValue.color;
                    } else if (index == lastSelected) {
                        dotRadius = scaleValue.radiusReverse;
                        dotColor = scaleValue.colorReverse;
                    }
                    paint.setColor(dotColor);
                    canvas.drawCircle(x, y, dotRadius, paint);
                }
                return;
            // Runs exactly the same code as mode 2.
            case 3:
                if (value instanceof ScaleValue) {
                    ScaleValue scaleValue = (ScaleValue) value;
                    float dotRadius = indicator.radius;
                    int dotColor = indicator.selectedColor;
                    int selected = indicator.selectedPosition;
                    int selecting = indicator.selectingPosition;
                    int lastSelected = indicator.lastSelectedPosition;
                    if (indicator.interactive) {
                        if (index == selecting) {
                            dotRadius = scaleValue.radius;
                            dotColor = scaleValue.color;
                        } else if (index == selected) {
                            dotRadius = scaleValue.radiusReverse;
                            dotColor = scaleValue.colorReverse;
                        }
                    } else if (index == selected) {
                        dotRadius = scaleValue.radius;
                        dotColor = scaleValue.color;
                    } else if (index == lastSelected) {
                        dotRadius = scaleValue.radiusReverse;
                        dotColor = scaleValue.colorReverse;
                    }
                    paint.setColor(dotColor);
                    canvas.drawCircle(x, y, dotRadius, paint);
                }
                return;
            default:
                if (value instanceof SwapValue) {
                    SwapValue swapValue = (SwapValue) value;
                    int dotColor = indicator.selectedColor;
                    int backgroundColor = indicator.unselectedColor;
                    int dotRadius = indicator.radius;
                    int selected = indicator.selectedPosition;
                    int selecting = indicator.selectingPosition;
                    int lastSelected = indicator.lastSelectedPosition;
                    int coordinate = swapValue.coordinate;
                    // Only the selecting index (when interactive) or the lastSelected index (when
                    // not) keeps selectedColor. Every other index gets unselectedColor, and the
                    // selected index among them is moved to coordinateReverse.
                    if (indicator.interactive) {
                        if (index != selecting) {
                            if (index == selected) {
                                coordinate = swapValue.coordinateReverse;
                            }
                            dotColor = backgroundColor;
                        }
                    } else if (index != lastSelected) {
                        if (index == selected) {
                            coordinate = swapValue.coordinateReverse;
                        }
                        dotColor = backgroundColor;
                    }
                    paint.setColor(dotColor);
                    // With orientation 1, the swap coordinate is the x position; otherwise it is
                    // the y position.
                    if (indicator.getOrientation() == 1) {
                        canvas.drawCircle(coordinate, y, dotRadius, paint);
                    } else {
                        canvas.drawCircle(x, coordinate, dotRadius, paint);
                    }
                }
                return;
        }
    }
}
