/*
 * Layout measuring contract whose only required method is measure; the four intrinsic size
 * defaults reuse it. Each default wraps every measurable, in order, in an IntrinsicRequest tagged
 * Min or Max and Width or Height, calls measure on that list with a scope built from the caller's
 * scope and its layout direction, and returns the result's width or height. A policy thus gets
 * intrinsics without writing them, at the cost of a full measure pass per query.
 */
package ui.layout;

import androidx.compose.ui.layout.MeasureScope;
import java.util.ArrayList;
import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope receiver, List ms, long constraints);

    /**
     * Width variants pass the given height into the constraints and read getWidth; this and
     * maxIntrinsicWidth make the same call and differ only in the Min tag, so measure must read
     * the tag to tell them apart.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, List measurables, int height) {
        List measureScope;
        int i = 0;
        // Presized to the input size; the loop uses get(i), which is quick on random-access lists
        // such as ArrayList.
        measureScope = new ArrayList(measurables.size());
        int _this = measurables.size();
        while (i < _this) {
            final IntrinsicMeasurable it = (IntrinsicMeasurable) measurables.get(i);
            measureScope.add(new IntrinsicRequest(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
            i++;
        }
        long constraints = z1.c_2.b(0, 0, 0, height, 7, null);
        return measure(new androidx.compose.ui.layout.g_2($this$minIntrinsicWidth, $this$minIntrinsicWidth.getLayoutDirection()), measureScope, constraints).getWidth();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, List measurables, int height) {
        List measureScope;
        int i = 0;
        measureScope = new ArrayList(measurables.size());
        int _this = measurables.size();
        while (i < _this) {
            final IntrinsicMeasurable it = (IntrinsicMeasurable) measurables.get(i);
            measureScope.add(new IntrinsicRequest(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
            i++;
        }
        long constraints = z1.c_2.b(0, 0, 0, height, 7, null);
        return measure(new androidx.compose.ui.layout.g_2($this$maxIntrinsicWidth, $this$maxIntrinsicWidth.getLayoutDirection()), measureScope, constraints).getWidth();
    }

    /**
     * Height variants mirror the width ones: the given width goes into the constraints and
     * getHeight is read; an empty list still runs measure once with no children.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, List measurables, int width) {
        List measureScope;
        int i = 0;
        measureScope = new ArrayList(measurables.size());
        int _this = measurables.size();
        while (i < _this) {
            final IntrinsicMeasurable it = (IntrinsicMeasurable) measurables.get(i);
            measureScope.add(new IntrinsicRequest(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
            i++;
        }
        long constraints = z1.c_2.b(0, width, 0, 0, 13, null);
        return measure(new androidx.compose.ui.layout.g_2($this$minIntrinsicHeight, $this$minIntrinsicHeight.getLayoutDirection()), measureScope, constraints).getHeight();
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, List measurables, int width) {
        List measureScope;
        int i = 0;
        measureScope = new ArrayList(measurables.size());
        int _this = measurables.size();
        while (i < _this) {
            final IntrinsicMeasurable it = (IntrinsicMeasurable) measurables.get(i);
            measureScope.add(new IntrinsicRequest(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
            i++;
        }
        long constraints = z1.c_2.b(0, width, 0, 0, 13, null);
        return measure(new androidx.compose.ui.layout.g_2($this$maxIntrinsicHeight, $this$maxIntrinsicHeight.getLayoutDirection()), measureScope, constraints).getHeight();
    }
}
