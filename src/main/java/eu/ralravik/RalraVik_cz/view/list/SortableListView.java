/*
 * Makes a ListView that can be reordered by dragging. A press on a bound handle, or a long click,
 * lifts a row into a floating bitmap. Touch moves slide that bitmap, and the row trades places
 * with its sortable neighbour whenever the bitmap's top passes the neighbour's top. The adapter
 * hides whichever row has the dragged id. dispatchDraw paints the floating bitmap and then the
 * sticky header over the children. The scroll listener reruns the swap check and auto scroll as
 * rows move under a still finger. Swaps go into the list given to setItems; on release the bitmap
 * slides back onto its row before onDragEnd fires.
 */
package eu.ralravik.RalraVik_cz.view.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.settings2.SettingsListItems;

import java.util.List;

public class SortableListView extends BaseSortableListView implements StickyHeaderHelper.StickyListHost {

    public interface SortListener {
        void onDragStart(View listItem);
        void onDragEnd();
    }

    private enum StickyEdge {
        TOP, BOTTOM, NONE;

        static StickyEdge[] getAllEdges() {
            return new StickyEdge[]{TOP, BOTTOM, NONE};
        }
    }

    public interface FixedItem {}

    /** A row of a sortable list that says whether it can be dragged and whether it takes part in sorting. */
    public interface SortableItem {
        boolean isDraggable();
        boolean isSortable();
    }

    public interface TouchBindable {
        void bindTouchListener(View view, View.OnTouchListener touchListener);
    }

    public interface StickyItem extends FixedItem {
        boolean isStickyTop();
        boolean isStickyBottom();
    }

    /**
     * Auto-scroll step in density-independent units; init converts it to pixels.
     */
    private final int SCROLL_MARGIN = 15;
    private final int ANIMATION_DURATION = 150; // milliseconds

    // touch/drag event state
    private int mLastTouchY = -1;
    private int mTouchStartY = -1;
    private int mTouchStartX = -1;
    /**
     * Distance already covered by earlier swaps. It is added back because mTouchStartY is reset
     * after each swap, which keeps the floating image from jumping.
     */
    private int mDragOffset = 0;
    private boolean mIsDragging = false;
    private boolean mIsAutoScrolling = false;
    private int mAutoscrollStep = 0;

    private BitmapDrawable mDragDrawable;
    /**
     * List that swaps are written into. A swap only shows after the refresh if this is the same
     * list the adapter reads.
     */
    private List items;
    private final int NO_VALUE = -1;
    /**
     * Ids of the sortable rows directly above and below the dragged one, or NO_VALUE when there is
     * none; animateSwap only swaps with these two.
     */
    private long mAboveItemId = NO_VALUE;
    private long mDraggedItemId = NO_VALUE;
    private long mBelowItemId = NO_VALUE;
    /**
     * Row bounds at drag start, widened by one divider above and below to match the drag bitmap;
     * mHoverBounds is the floating image's current position.
     */
    private Rect mItemBounds;
    private Rect mHoverBounds;
    private final int NO_POSITION = ListView.INVALID_POSITION;
    /**
     * Pointer whose moves drive the drag; NO_POSITION means moves are ignored.
     */
    private int mActivePointerId = NO_POSITION;
    /**
     * Set when the finger lifts while the list is still scrolling; the scroll listener then calls
     * finishDrag again once scrolling goes idle.
     */
    private boolean mPendingCancel = false;

    private StickyHeaderHelper mStickyHeaderHelper;
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;

    /**
     * Interpolates each edge linearly and truncates to int, for example a top moving from 100 to
     * 200 at fraction 0.5 gives 150.
     */
    private static final TypeEvaluator<Rect> RECT_EVALUATOR = new TypeEvaluator<Rect>() {
        private int interpolateInt(int value1, int value2, float fraction) {
            return (int) (value1 + fraction * (value2 - value1));
        }

        public Rect interpolate(float fraction, Rect startValue, Rect endValue) {
            return new Rect(
                interpolateInt(startValue.left, endValue.left, fraction),
                interpolateInt(startValue.top, endValue.top, fraction),
                interpolateInt(startValue.right, endValue.right, fraction),
                interpolateInt(startValue.bottom, endValue.bottom, fraction)
            );
        }

        @Override
        public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
            return interpolate(fraction, startValue, endValue);
        }
    };

    private SortListener sortListener;

    /**
     * Position and side of the sticky item the drag has reached, or -1 and NONE when the drag is
     * not held back.
     */
    private int stickyIndex = -1;
    private StickyEdge stickyEdge = StickyEdge.NONE;

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            ((SortableListAdapter) adapter).listView = this;
        }
    }

    /**
     * Adapter tied to this list view, which setAdapter must have linked before getView runs.
     */
    public static final class SortableListAdapter extends SortableAdapter {
        private SortableListView listView;

        public SortableListAdapter(Context context, List items, int viewTypeCount) {
            super(context, items, viewTypeCount);
        }

        @Override public View getView(int position, View convertView, ViewGroup parentView) {
            final SortableItem item = (SortableItem) items.get(position);
            final View view = item.inflateView(inflater, convertView, parentView);

            // The dragged row stays invisible while its floating image stands in for it, including
            // after swaps rebind rows.
            if (getItemId(position) != listView.mDraggedItemId) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }

            // Only movable rows that expose a handle get the listener, so a press there can start
            // a drag at once.
            if (item instanceof TouchBindable) {
                if (!(item instanceof FixedItem)) {
                    ((TouchBindable)item).bindTouchListener(view, listView.touchListener);
                }
            }

            return view;
        }
    }

    /**
     * Starts a drag as soon as a bound handle is pressed, without waiting for a long click.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    int[] loc = new int[2];
                    getLocationInWindow(loc);
                    // Converts the raw coordinates to list-relative ones by subtracting the list's
                    // position in its window, because pointToPosition in startDrag expects list
                    // coordinates.
                    mTouchStartX = (int) event.getRawX() - loc[0];
                    mTouchStartY = (int) event.getRawY() - loc[1];
                    mActivePointerId = event.getPointerId(0);
                    startDrag();
                    break;
            }
            // Returning false leaves the event to the normal touch handling, so the list still
            // gets the down event.
            return false;
        }
    };

    public SortableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Starts a drag on long click, unless the item is fixed. */
    private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (!(getAdapter().getItem(i) instanceof FixedItem)) {
                // startDrag finds the row from the coordinates recorded at ACTION_DOWN, not from
                // the position i passed here; returning true consumes the long click.
                startDrag();
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * Registers the long click and scroll listeners and sets up the auto scroll step and the
     * sticky header helper.
     */
    public void init(Context context) {
        setOnItemLongClickListener(itemLongClickListener);
        setOnScrollListener(scrollListener);

        // For example, at density 2.0 each auto-scroll step moves 15 * 2 = 30 px.
        final float density = context.getResources().getDisplayMetrics().density;
        mAutoscrollStep = (int) (SCROLL_MARGIN * density);
        mStickyHeaderHelper = new StickyHeaderHelper(this, context.getResources());
    }

    /**
     * Swaps two entries in place; both indices must be valid positions in the given list.
     */
    private void swapListItems(List items, int index1, int index2) {
        final Object object = items.get(index1);
        items.set(index1, items.get(index2));
        items.set(index2, object);
    }

    /**
     * Ends a drag at once, without animation, as used for ACTION_CANCEL and when finishDrag has no
     * row to settle onto. The state is cleared only if a drag was active, but the pointer and
     * auto-scroll flags are always cleared.
     */
    private void resetDrag() {
        final View view = findViewByItemId(mDraggedItemId);

        if (mIsDragging) {
            this.stickyEdge = StickyEdge.NONE;
            this.stickyIndex = -1;

            mIsDragging = false;
            mDraggedItemId = NO_VALUE;
            mAboveItemId = NO_VALUE;
            mBelowItemId = NO_VALUE;

            // The view is null when the dragged row has scrolled off screen.
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            mDragDrawable = null;
            invalidate();
        }
        mIsDragging = false;
        mIsAutoScrolling = false;
        mActivePointerId = NO_POSITION;
    }

    private void finishDrag() {
        final View view = findViewByItemId(mDraggedItemId);
        // With no visible row, or no active or pending drag, there is nothing to animate back to.
        if (view == null || (!mIsDragging && !mPendingCancel)) {
            resetDrag();
            return;
        }

        this.stickyEdge = StickyEdge.NONE;
        this.stickyIndex = -1;

        mIsDragging = false;
        mPendingCancel = false;
        mIsAutoScrolling = false;
        mActivePointerId = NO_POSITION;

        // While the list is still moving the row's top is not final, so the finish is put off
        // until the scroll listener sees the idle state.
        if (mScrollState != OnScrollListener.SCROLL_STATE_IDLE) {
            mPendingCancel = true;
            return;
        }

        // The animation target is the row's current top, so the image settles wherever the last
        // swap left the row.
        mHoverBounds.offsetTo(mItemBounds.left, view.getTop());
        // With a single value, the animator starts from the drawable's current bounds, which are
        // the last hover position.
        final ObjectAnimator hoverAnimator = ObjectAnimator
            .ofObject(mDragDrawable, "bounds", RECT_EVALUATOR, mHoverBounds);
        hoverAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator valueAnimator) { invalidate(); }
        });
        hoverAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animator) {
                mAboveItemId = NO_VALUE;
                mDraggedItemId = NO_VALUE;
                mBelowItemId = NO_VALUE;
                view.setVisibility(View.VISIBLE);
                mDragDrawable = null;
                setEnabled(true);
                invalidate();

                if (sortListener != null) {
                    sortListener.onDragEnd();
                }
            }

            @Override public void onAnimationStart(Animator animator) {
                // The list is disabled while the image settles and is enabled again in
                // onAnimationEnd.
                setEnabled(false);
            }
        });
        hoverAnimator.start();
    }

    /** Looks up the sortable items directly above and below the given item. */
    private void updateNeighborIds(long itemId) {
        final int position = getPositionForId(itemId);
        final SortableListAdapter listAdapter = (SortableListAdapter) getAdapter();
        mAboveItemId = getSortableItemId(listAdapter, position - 1);
        mBelowItemId = getSortableItemId(listAdapter, position + 1);
    }

    /**
     * Returns NO_VALUE for positions outside the list and for rows that are not sortable sport
     * items, so a drag cannot swap past headers or other row types.
     */
    private long getSortableItemId(SortableListAdapter listAdapter, int position) {
        if (position < 0 || position >= listAdapter.getCount()
            || listAdapter.getItemViewType(position) != SettingsListItems.ItemType.SORTABLE_SPORT_ITEM.getIndex()) {
            return NO_VALUE;
        }
        return listAdapter.getItemId(position);
    }

    /**
     * Called while the user's finger drags a list item. Swaps the dragged item with its neighbour
     * once the hover image has moved past it.
     */
    private void animateSwap() {
        // The hover top is the row's starting top plus the earlier offset plus the current finger
        // movement, for example 200 + 60 + 25 = 285.
        final int deltaY = mLastTouchY - mTouchStartY;
        final int hoverViewTop = mItemBounds.top + mDragOffset + deltaY;
        final View belowView = findViewByItemId(mBelowItemId);
        final View mobileView = findViewByItemId(mDraggedItemId);
        final View aboveView = findViewByItemId(mAboveItemId);
        // A swap is due once the image's top passes the top of the neighbour below, or rises above
        // the top of the neighbour above.
        final boolean isBelow = (belowView != null) && (hoverViewTop > belowView.getTop());
        final boolean isAbove = (aboveView != null) && (hoverViewTop < aboveView.getTop());

        if (isBelow || isAbove) {
            final SortableListAdapter listAdapter = (SortableListAdapter) getAdapter();

            final long swapId = isBelow ? mBelowItemId : mAboveItemId;
            final int swapPos = getPositionForId(swapId);
            final View nextView = isBelow ? belowView : aboveView;
            final int mobPos = getPositionForView(mobileView);

            final SortableAdapter.SortableItem mobItem = listAdapter.getItem(swapPos);
            // Reaching a sticky item from the matching side records it as a limit: moving up onto
            // a sticky-top item or down onto a sticky-bottom item.
            if (swapPos >= 0 && swapPos < listAdapter.getCount() && mobItem instanceof StickyItem) {
                final StickyEdge prevEdge = stickyEdge;
                stickyEdge = StickyEdge.NONE;
                stickyIndex = -1;
                if (isAbove) {
                    if (((StickyItem)mobItem).isStickyTop()) {
                        stickyEdge = StickyEdge.TOP;
                        stickyIndex = swapPos;
                    }
                } else {
                    if (((StickyItem)mobItem).isStickyBottom()) {
                        stickyEdge = StickyEdge.BOTTOM;
                        stickyIndex = swapPos;
                    }
                }
                // A newly reached or released limit refreshes the rows and neighbours and does not
                // swap on this call.
                if (stickyEdge != prevEdge) {
                    ((BaseAdapter) getAdapter()).notifyDataSetChanged();
                    updateNeighborIds(mDraggedItemId);
                    return;
                }
            }
            // Targets at or beyond the recorded limit are not swapped; instead, the neighbours are
            // looked up around that target.
            if ((stickyEdge == StickyEdge.TOP && swapPos <= stickyIndex)
                || (stickyEdge == StickyEdge.BOTTOM && swapPos >= stickyIndex)) {
                updateNeighborIds(swapId);
                return;
            }

            // The neighbour may have scrolled out of view, so only the neighbour ids are
            // refreshed.
            if (nextView == null) {
                updateNeighborIds(mDraggedItemId);
                return;
            }

            swapListItems(items, mobPos, getPositionForView(nextView));
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();

            // Resetting the touch baseline makes deltaY restart from zero; onPreDraw adds the old
            // deltaY into mDragOffset so the hover top stays the same.
            mTouchStartY = mLastTouchY;
            final int swapTop = nextView.getTop();
            updateNeighborIds(mDraggedItemId);

            // After the refresh the two rows are rebound in swapped order, so the visibility is
            // flipped now to keep the dragged item's slot hidden until getView runs.
            mobileView.setVisibility(View.VISIBLE);
            nextView.setVisibility(View.INVISIBLE);

            final ViewTreeObserver observer = getViewTreeObserver();
            // Runs once, after layout has placed the swapped rows, to animate the neighbour from
            // its old spot to its new one.
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    observer.removeOnPreDrawListener(this);
                    final View nextView = findViewByItemId(swapId);
                    mDragOffset += deltaY;

                    final int newTop = nextView.getTop();
                    // For example, if the neighbour was at 300 and is now laid out at 200, it
                    // starts translated by +100 and slides to 0 over 150 ms.
                    nextView.setTranslationY(swapTop - newTop);
                    final ObjectAnimator animator = ObjectAnimator.ofFloat(nextView, "TranslationY", 0);
                    animator.setDuration(ANIMATION_DURATION);
                    animator.start();

                    return true;
                }
            });
        }
    }

    private void updateAutoScrollState() {
        // The flag stays true only while the image touches an edge that can still scroll, and the
        // scroll listener repeats the step each time scrolling goes idle.
        mIsAutoScrolling = autoScrollIfNeeded(mHoverBounds);
    }

    /**
     * If the user is hovering an item close to the bottom or top of the ListView, we initiate a
     * scroll (via smoothScrollBy).
     * @param hoverBounds The draggable focus area.
     */
    public boolean autoScrollIfNeeded(Rect hoverBounds) {
        final int offsetScroll = computeVerticalScrollOffset();
        final int height = getHeight();
        final int extent = computeVerticalScrollExtent();
        final int range = computeVerticalScrollRange();
        final int hoverViewTop = hoverBounds.top;
        final int hoverHeight = hoverBounds.height();

        // Scroll up when the image touches the top edge and content is hidden above.
        if (hoverViewTop <= 0 && offsetScroll > 0) {
            smoothScrollBy(-mAutoscrollStep, 0);
            return true;
        }

        // Scroll down when the image's bottom reaches the list's bottom and offset plus extent is
        // still short of the full range.
        if (hoverViewTop + hoverHeight >= height && (offsetScroll + extent) < range) {
            smoothScrollBy(mAutoscrollStep, 0);
            return true;
        }

        return false;
    }

    /**
     * Tracks visible-range changes caused by scrolling, so a drag can swap with rows that move
     * under a finger that is not moving.
     */
    private final OnScrollListener scrollListener = new OnScrollListener() {
        private int firstVisible;
        private int lastFirstVisible = -1;
        private int visibleCount;
        private int lastVisibleCount = -1;
        private int listScrollState;

        private void onVisibilityChanged() {
            // Acts only once scrolling has stopped: it either continues auto scroll or completes a
            // finish that was put off.
            if (visibleCount > 0 && listScrollState == SCROLL_STATE_IDLE) {
                if (mIsDragging && mIsAutoScrolling) {
                    updateAutoScrollState();
                } else if (mPendingCancel) {
                    finishDrag();
                }
            }
        }

        private void onFirstItemShift() {
            // A new first visible item means rows moved under the floating image, so the
            // neighbours and the swap are checked again.
            if (firstVisible != lastFirstVisible) {
                if (mIsDragging && mDraggedItemId != NO_VALUE) {
                    updateNeighborIds(mDraggedItemId);
                    animateSwap();
                }
            }
        }

        private void onLastItemShift() {
            // Compares the end of the visible range, which also changes when rows scroll in at the
            // bottom.
            if (firstVisible + visibleCount != lastFirstVisible + lastVisibleCount) {
                if (mIsDragging && mDraggedItemId != NO_VALUE) {
                    updateNeighborIds(mDraggedItemId);
                    animateSwap();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            firstVisible = firstVisibleItem;
            visibleCount = visibleItemCount;
            // On the first callback the previous values take the current ones, so no shift is
            // reported.
            lastFirstVisible = (lastFirstVisible != -1) ? lastFirstVisible : firstVisibleItem;
            lastVisibleCount = (lastVisibleCount != -1) ? lastVisibleCount : visibleItemCount;

            onFirstItemShift();
            onLastItemShift();

            lastFirstVisible = firstVisible;
            lastVisibleCount = visibleCount;
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int state) {
            listScrollState = state;
            mScrollState = state;
            onVisibilityChanged();
        }
    };

    /** Creates a drawable of the given view for dragging it. */
    private BitmapDrawable createDragDrawable(StickyHeaderHelper.HeaderAwareItem item, View dragView) {
        final int top = dragView.getTop();
        final int left = dragView.getLeft();
        final int width = dragView.getWidth();
        final int height = dragView.getHeight();
        final int offset = getDividerHeight();

        final Bitmap bitmap = createDragBitmap(item, dragView);
        final BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

        // The bounds run one divider above and below the row, matching the extra divider strips in
        // createDragBitmap.
        mItemBounds = new Rect(left, top - offset, left + width, top + height + offset);
        mHoverBounds = new Rect(mItemBounds);
        drawable.setBounds(mHoverBounds);

        return drawable;
    }

    /** Start the drag process by getting a bitmap representation of the list item. */
    private void startDrag() {
        mDragOffset = 0;
        // Uses the last recorded touch-down point; no drag starts if it is not over a row.
        final int position = pointToPosition(mTouchStartX, mTouchStartY);
        if (position == INVALID_POSITION) {
            return;
        }
        // Child indices count from the first visible row, so the position is converted to a child
        // index.
        final View view = getChildAt(position - getFirstVisiblePosition());
        final SortableAdapter.SortableItem item = (SortableAdapter.SortableItem) getAdapter().getItem(position);
        mDraggedItemId = item.getItemId();

        if (sortListener != null) {
            sortListener.onDragStart(view);
        }
        mDragDrawable = createDragDrawable(item, view);

        // The row is hidden because the floating image now stands in for it; neighbours are found
        // so that the first move can swap.
        view.setVisibility(View.INVISIBLE);
        mIsDragging = true;
        updateNeighborIds(mDraggedItemId);
    }

    /**
     * Intercept all touch events from the list view, and if the user is currently dragging an item,
     * we handle the update here if the touch event is a movement.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // These are list-relative coordinates, used as the drag's starting point and for
                // pointToPosition.
                mTouchStartX = (int) event.getX();
                mTouchStartY = (int) event.getY();
                mActivePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
                finishDrag();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until a pointer has been recorded by a down event or after a
                // drag has ended.
                if (mActivePointerId == NO_POSITION) {
                    break;
                }
                final int pointerIndex = event.findPointerIndex(mActivePointerId);
                mLastTouchY = (int) event.getY(pointerIndex);
                int deltaY = mLastTouchY - mTouchStartY;
                if (mIsDragging && mDragDrawable != null) {
                    // The image keeps the row's left edge and follows only vertical finger
                    // movement.
                    mHoverBounds.offsetTo(mItemBounds.left, mItemBounds.top + deltaY + mDragOffset);
                    mDragDrawable.setBounds(mHoverBounds);
                    invalidate();
                    animateSwap();
                    mIsAutoScrolling = false;
                    updateAutoScrollState();
                    // Returning without calling super keeps ListView from scrolling by finger
                    // while a row is being dragged.
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                resetDrag();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Takes the lifted pointer's index from the action bits; only lifting the pointer
                // that drives the drag ends it.
                final int pointerId = event.getPointerId((action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                    >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
                if (pointerId == mActivePointerId) {
                    finishDrag();
                }
                break;
        }
        // Events not consumed above, including down and up, still get ListView's normal handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (mDragDrawable != null) {
            // The drag image is drawn after the children, so it floats above them.
            mDragDrawable.draw(canvas);
        }

        // The header is drawn last, so it also covers a drag image that reaches the top.
        mStickyHeaderHelper.drawHeader(canvas);
    }

    public List<? extends SortableAdapter.SortableItem> getItems() {
        return items;
    }

    /**
     * This must be the same list the adapter was built with, since swaps write into it.
     */
    public void setItems(List<? extends SortableAdapter.SortableItem> items) {
        this.items = items;
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }
}
