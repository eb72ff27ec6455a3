/*
 * Builds a ScrollSnapper for a Compose PagerState and holds the helpers that choose a snap target.
 * snapOffset gets the nearest page distances on each side from computeBounds, lets the
 * SnapOffsetResolver pick one, and throws if the pick is neither bound nor 0. snapDistance turns a
 * fling's target offset into whole pages and lets the PageSnapStrategy choose the final page.
 * computeSnapTarget, isForwardScroll and getScrollOffset decide which bound wins from velocity,
 * layout direction and how much of a page is already scrolled.
 */
package app.scroll;

import androidx.compose.foundation.gestures.Orientation;
import util.Preconditions;

import java.util.List;

import kotlin.Pair;

import kotlin.ranges.RangesKt;

import pager.PageItem;
import pager.PageSnapStrategy;
import pager.PagerMeasureInfo;
import pager.PagerMeasureUtils;
import androidx.compose.foundation.pager.PagerState;
import snapping.SnapOffsetResolver;

import pairs.PairFactory;

import androidx.compose.ui.unit.LayoutDirection;
public abstract class SnapHelper {
    /**
     * The anonymous snapper captures the pager, strategy and resolver, and reads fresh measure
     * info from the pager on every call rather than caching it.
     */
    public static final ScrollSnapper createSnapper(final PagerState pagerState, final PageSnapStrategy pageSnapStrategy, final SnapOffsetResolver snapOffsetResolver) {
        return new ScrollSnapper() {
            public final PagerMeasureInfo getMeasureInfo() {
                return pagerState.getMeasureInfo();
            }

            public final boolean isFinite(float value) {
                // Only the two infinities count as non-finite here; NaN passes as finite.
                return value != Float.POSITIVE_INFINITY && value != Float.NEGATIVE_INFINITY;
            }

            // Returns the closest snap distances before and after the current position.
            public final Pair computeBounds(ItemPlacement itemPlacement, float velocity) {
                List visiblePages = getMeasureInfo().getVisiblePages();
                int size = visiblePages.size();
                // Both bounds start at the infinities so that any visible page's distance replaces
                // them; with no visible pages both stay infinite.
                float lowerBound = Float.NEGATIVE_INFINITY;
                float upperBound = Float.POSITIVE_INFINITY;
                for (int i = 0; i < size; i++) {
                    PageItem page = (PageItem) visiblePages.get(i);
                    // Distance of each page from its placement anchor; with StartPlacement this is
                    // the page offset, e.g. -40 for a page partly scrolled past and 260 for the
                    // next page.
                    float distance = PlacementMath.computeOffset(PagerMeasureUtils.getMainAxisSize(getMeasureInfo()), getMeasureInfo().getBeforeContentPadding(), getMeasureInfo().getAfterContentPadding(), getMeasureInfo().getPageSize(), page.getOffset(), page.getIndex(), itemPlacement, pagerState.getPageCount());
                    // Keeps the negative distance nearest zero as lowerBound and the positive one
                    // nearest zero as upperBound; a distance of exactly 0 sets both.
                    if (distance <= 0.0f && distance > lowerBound) {
                        lowerBound = distance;
                    }
                    if (distance >= 0.0f && distance < upperBound) {
                        upperBound = distance;
                    }
                }
                // If only one side had a page, the missing bound copies the other; with no pages
                // both end as positive infinity, which snapOffset later turns into 0 unless the
                // checks below zero them first.
                if (lowerBound == Float.NEGATIVE_INFINITY) {
                    lowerBound = upperBound;
                }
                if (upperBound == Float.POSITIVE_INFINITY) {
                    upperBound = lowerBound;
                }
                // When backward scrolling is impossible, lowerBound becomes 0, and upperBound does
                // too unless shouldSnapForward is true.
                if (!pagerState.canScrollBackward()) {
                    if (SnapHelper.shouldSnapForward(pagerState, velocity)) {
                        lowerBound = 0.0f;
                    } else {
                        lowerBound = 0.0f;
                        upperBound = 0.0f;
                    }
                }
                float first = 0.0f;
                // When forward scrolling is impossible, upperBound becomes 0, and the first value
                // returned is lowerBound only when not snapping forward, else 0. Otherwise the
                // first value is lowerBound.
                if (!pagerState.canScrollForward()) {
                    upperBound = 0.0f;
                    if (!SnapHelper.shouldSnapForward(pagerState, velocity)) {
                        first = lowerBound;
                    }
                } else {
                    first = lowerBound;
                }
                // The pair is (lower, upper); snapOffset reads getFirst as the lower bound.
                return PairFactory.create(first, upperBound);
            }

            @Override
            public float snapDistance(float velocity, float targetOffset) {
                // The page stride includes spacing, e.g. page size 300 plus spacing 20 gives 320
                // pixels per page.
                int pageSize = pagerState.getPageSize() + pagerState.getSpacing();
                // Guards the division by the stride below; with a zero stride there is no snap
                // distance.
                if (pageSize == 0) {
                    return 0.0f;
                }
                int currentPage;
                // A negative velocity counts from the page after the current one.
                if (velocity < 0.0f) {
                    currentPage = pagerState.getCurrentPage() + 1;
                } else {
                    currentPage = pagerState.getCurrentPage();
                }
                // Example: stride 320, targetOffset 700 and current page 2 give 2 + 2 = 4, kept
                // within 0 to pageCount.
                int targetPage = RangesKt.coerceIn(((int) (targetOffset / pageSize)) + currentPage, 0, pagerState.getPageCount());
                // The strategy's page, clamped the same way, is converted back to pixels and one
                // stride is taken off, never below 0; e.g. page 4 chosen from page 2 at stride 320
                // gives 640 - 320 = 320.
                int distance = RangesKt.coerceAtLeast(Math.abs((RangesKt.coerceIn(pageSnapStrategy.calculatePage(currentPage, targetPage, velocity, pagerState.getPageSize(), pagerState.getSpacing()), 0, pagerState.getPageCount()) - currentPage) * pageSize) - pageSize, 0);
                // A non-zero distance takes the sign of the velocity; zero is returned as is.
                return distance == 0 ? distance : Math.signum(velocity) * distance;
            }

            @Override
            public float snapOffset(float velocity) {
                Pair bounds = computeBounds(pagerState.getMeasureInfo().getItemPlacement(), velocity);
                float lowerBound = ((Number) bounds.getFirst()).floatValue();
                float upperBound = ((Number) bounds.getSecond()).floatValue();
                float snapTarget = ((Number) snapOffsetResolver.resolve(velocity, lowerBound, upperBound)).floatValue();
                // The resolver must return exactly lowerBound, upperBound or 0; any other value
                // raises an illegal-state error.
                if (!(snapTarget == lowerBound || snapTarget == upperBound || snapTarget == 0.0f)) {
                    Preconditions.throwIllegalState("Final Snapping Offset Should Be one of " + lowerBound + ", " + upperBound + " or 0.0");
                }
                // An infinite pick, possible when no pages were visible, becomes 0, so no infinite
                // offset is returned.
                return !this.isFinite(snapTarget) ? 0.0f : snapTarget;
            }
        };
    }

    /**
     * Gives the same answer as isForwardScroll for the same arguments.
     */
    public static final boolean shouldSnapForward(PagerState pagerState, float velocity) {
        return isForwardScroll(pagerState, velocity);
    }

    public static final float computeSnapTarget(PagerState pagerState, LayoutDirection layoutDirection, float threshold, float velocity, float lowerBound, float upperBound) {
        boolean forwardScroll = isForwardScroll(pagerState, velocity);
        // Horizontal pagers in a layout direction other than Ltr flip the forward sense.
        if (pagerState.getMeasureInfo().getOrientation() != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
            forwardScroll = !forwardScroll;
        }
        int pageSize = pagerState.getMeasureInfo().getPageSize();
        float offsetFraction;
        if (pageSize == 0) {
            offsetFraction = 0.0f;
        } else {
            offsetFraction = getScrollOffset(pagerState) / pageSize;
        }
        // Keeps only the part past whole pages, e.g. offset 450 over page size 300 gives fraction
        // 1.5 and fractionLeft 0.5.
        float fractionLeft = offsetFraction - (int) offsetFraction;
        // Slow flings resolve to Closest, faster ones to Next or Previous, as in
        // ScrollDirection.calculateDirection.
        int direction = ScrollDirection.calculateDirection(pagerState.getDensity(), velocity);
        SnapDirection.Companion companion = SnapDirection.Companion;
        if (SnapDirection.matches(direction, companion.getClosest())) {
            // Past the threshold fraction, the choice goes against forwardScroll; otherwise, once
            // the offset fraction reaches the pager's snap threshold, it follows forwardScroll;
            // otherwise the bound smaller in magnitude wins, e.g. -40 over 260.
            boolean useLowerBound = Math.abs(fractionLeft) > threshold ? !forwardScroll
                    : Math.abs(offsetFraction) >= Math.abs(pagerState.getSnapThreshold()) ? forwardScroll
                    : Math.abs(lowerBound) < Math.abs(upperBound);
            if (useLowerBound) {
                return lowerBound;
            }
        } else if (!SnapDirection.matches(direction, companion.getNext())) {
            if (SnapDirection.matches(direction, companion.getPrevious())) {
                return lowerBound;
            }
            return 0.0f;
        }
        return upperBound;
    }

    public static final float getScrollOffset(PagerState pagerState) {
        // The scroll offset packs two floats into a long: horizontal pagers read the high 32 bits
        // and the rest read the low 32 bits, reinterpreted as float bits.
        return pagerState.getMeasureInfo().getOrientation() == Orientation.Horizontal ? Float.intBitsToFloat((int) (pagerState.getScrollOffset() >> 32)) : Float.intBitsToFloat((int) (pagerState.getScrollOffset() & 4294967295L));
    }

    public static final boolean isForwardScroll(PagerState pagerState, float velocity) {
        boolean reverse = pagerState.getMeasureInfo().isReverse();
        // Reverse pagers judge by negated velocity; all others judge by the current scroll offset
        // rather than velocity.
        float delta = pagerState.isReverse() ? -velocity : getScrollOffset(pagerState);
        boolean result = true;
        boolean positive = delta > 0.0f;
        // The result is true only when delta's sign agrees with reverse: positive with reverse, or
        // zero or negative without it; e.g. delta 5 with reverse false gives false.
        if (!(positive && reverse) && (positive || reverse)) {
            result = false;
        }
        return result;
    }
}
