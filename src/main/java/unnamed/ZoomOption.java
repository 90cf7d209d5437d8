/*
 * Models a camera's zoom capability as one of two cases. FixedZoom is a data-free singleton.
 * VariableZoom carries a maximum zoom and a list of zoom ratios and compares by value. The marker
 * constructor only delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public abstract class ZoomOption {

    public static final class FixedZoom extends ZoomOption {
        /**
         * One shared instance; FixedZoom does not override equals, so comparisons are by identity.
         */
        public static final FixedZoom INSTANCE = new FixedZoom();

        public FixedZoom() {
            super(null);
        }

        @Override
        public String toString() {
            return "Zoom.FixedZoom";
        }
    }

    public static final class VariableZoom extends ZoomOption {
        public final int maxZoom;
        public final List<Integer> zoomRatios;

        public VariableZoom(int i, List<Integer> list) {
            super(null);
            this.maxZoom = i;
            this.zoomRatios = list;
        }

        @Override
        public String toString() {
            return "Zoom.VariableZoom(maxZoom=" + this.maxZoom + ", zoomRatios=" + this.zoomRatios + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof VariableZoom) {
                VariableZoom variableZoom = (VariableZoom) other;
                // Intrinsics.areEqual treats two null ratio lists as equal, matching hashCode's
                // handling of null.
                if (this.maxZoom == variableZoom.maxZoom && Intrinsics.areEqual(this.zoomRatios, variableZoom.zoomRatios)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            List<Integer> list = this.zoomRatios;
            // For example, maxZoom 4 with a null list hashes to 124, and two equal objects always
            // hash alike.
            return (this.maxZoom * 31) + (list != null ? list.hashCode() : 0);
        }
    }

    public ZoomOption() {
    }

    public ZoomOption(DefaultConstructorMarker marker) {
        this();
    }
}
