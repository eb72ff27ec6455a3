/*
 * Measure contract for layouts whose measurables come grouped, one inner list per item, and whose
 * intrinsic defaults keep that grouping. Each default builds a new outer list holding, for every
 * inner list, a list of IntrinsicRequest wrappers tagged Min or Max and Width or Height, then runs
 * measure on it and returns the result's width or height. IntrinsicMeasureSupport turns such a
 * policy into a MeasurePolicy.
 */
package ui.layout;

import androidx.compose.ui.layout.MeasureScope;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface MultiChildIntrinsicMeasurePolicy {
    MeasureResult measure(MeasureScope receiver, List itemMeasurables, long constraints);

    /**
     * Example: measurables [[a, b], [c]] become [[Min Width a, Min Width b], [Min Width c]], and
     * an empty inner list stays empty.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, List measurables, int height) {
        List measureScope = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            // Each outer element is cast to List; an element that is not a List throws
            // ClassCastException before measure runs.
            List contents = (List) measurables.get(i2);
            Collection requests = new ArrayList(contents.size());
            int contentsSize = contents.size();
            for (int i3 = 0; i3 < contentsSize; i3++) {
                IntrinsicMeasurable it = (IntrinsicMeasurable) contents.get(i3);
                requests.add(new IntrinsicRequest(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
            }
            // Groups are added in input order, so group i seen by measure still matches item i of
            // the caller.
            measureScope.add(requests);
        }
        // The height goes into the constraints for both width variants, and the scope passed to
        // measure keeps the caller's layout direction, so right-to-left layouts report intrinsics
        // under that same direction.
        long constraints = z1.c_2.b(0, 0, 0, height, 7, null);
        return measure(new androidx.compose.ui.layout.g_2($this$minIntrinsicWidth, $this$minIntrinsicWidth.getLayoutDirection()), measureScope, constraints).getWidth();
    }

    /**
     * Identical to minIntrinsicWidth except that each request is tagged Max, so measure must read
     * the tag to tell the two apart.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, List measurables, int height) {
        List measureScope = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            List contents = (List) measurables.get(i2);
            Collection requests = new ArrayList(contents.size());
            int contentsSize = contents.size();
            for (int i3 = 0; i3 < contentsSize; i3++) {
                IntrinsicMeasurable it = (IntrinsicMeasurable) contents.get(i3);
                requests.add(new IntrinsicRequest(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
            }
            measureScope.add(requests);
        }
        long constraints = z1.c_2.b(0, 0, 0, height, 7, null);
        return measure(new androidx.compose.ui.layout.g_2($this$maxIntrinsicWidth, $this$maxIntrinsicWidth.getLayoutDirection()), measureScope, constraints).getWidth();
    }

    /**
     * Height variants swap roles: the width argument is passed into the constraints and the
     * result's getHeight is returned.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, List measurables, int width) {
        List measureScope = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            List contents = (List) measurables.get(i2);
            Collection requests = new ArrayList(contents.size());
            int contentsSize = contents.size();
            for (int i3 = 0; i3 < contentsSize; i3++) {
                IntrinsicMeasurable it = (IntrinsicMeasurable) contents.get(i3);
                requests.add(new IntrinsicRequest(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
            }
            measureScope.add(requests);
        }
        long constraints = z1.c_2.b(0, width, 0, 0, 13, null);
        return measure(new androidx.compose.ui.layout.g_2($this$minIntrinsicHeight, $this$minIntrinsicHeight.getLayoutDirection()), measureScope, constraints).getHeight();
    }

    /**
     * Differs from minIntrinsicHeight only in the Max tag on each request.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, List measurables, int width) {
        List measureScope = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            List contents = (List) measurables.get(i2);
            Collection requests = new ArrayList(contents.size());
            int contentsSize = contents.size();
            for (int i3 = 0; i3 < contentsSize; i3++) {
                IntrinsicMeasurable it = (IntrinsicMeasurable) contents.get(i3);
                requests.add(new IntrinsicRequest(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
            }
            measureScope.add(requests);
        }
        long constraints = z1.c_2.b(0, width, 0, 0, 13, null);
        return measure(new androidx.compose.ui.layout.g_2($this$maxIntrinsicHeight, $this$maxIntrinsicHeight.getLayoutDirection()), measureScope, constraints).getHeight();
    }
}
