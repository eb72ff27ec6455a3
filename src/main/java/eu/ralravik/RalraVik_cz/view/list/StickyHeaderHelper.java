/*
 * Draws a pinned section header over the top of a list. On each draw it finds the header row at or
 * above the first visible position and turns it into a bitmap drawable with the host's
 * createDragBitmap. As the next header scrolls in, it shifts this image upward. The host supplies
 * adapter access and row lookup through StickyListHost, and every adapter item must implement
 * HeaderAwareItem. Images are cached by item id and never replaced, so each header's image is
 * taken from the first drawing of that row.
 */
package eu.ralravik.RalraVik_cz.view.list;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderHelper {

    public interface HeaderAwareItem {
        boolean isHeader();
        long getItemId();
    }

    public interface StickyListHost {
        View findViewByItemId(long itemId);
        Bitmap createDragBitmap(HeaderAwareItem item, View v);
        ListAdapter getAdapter();
        ViewGroup getParentForItem();
        int getLastVisiblePosition();
        int getFirstVisiblePosition();
    }

    /**
     * Header images keyed by item id; once an id is present its image is reused on every later
     * frame.
     */
    private Map headerCache = new HashMap<Long, BitmapDrawable>();
    private BitmapDrawable mHeaderDrawable;
    private final StickyListHost listView;
    private final Resources resources;

    public StickyHeaderHelper(StickyListHost listView, Resources resources) {
        this.listView = listView;
        this.resources = resources;
    }

    /** Called when we're drawing the header (if applicable). */
    private void updateHeader() {
        final int position = listView.getFirstVisiblePosition();
        final Adapter adapter = listView.getAdapter();

        // An empty adapter has no header to show.
        if (adapter.getCount() == 0) {
            mHeaderDrawable = null;
            return;
        }

        final HeaderAwareItem headerCheck = (HeaderAwareItem) adapter.getItem(position);
        // When the first visible row is itself a header, the image is pinned at the top with no
        // offset.
        if (headerCheck.isHeader()) {
            bindHeaderDrawable(position, headerCheck);
            return;
        }

        mHeaderDrawable = null;
        // Otherwise it scans back to the nearest header above; with none found, no header is
        // drawn.
        for (int i = position; i >= 0; i--) {
            HeaderAwareItem item = (HeaderAwareItem) adapter.getItem(i);
            if (item.isHeader()) {
                bindHeaderDrawable(i, item);
                break;
            }
        }

        // Only a header found above is pushed by the rows below, for example when the next
        // section's header approaches.
        if (mHeaderDrawable != null) {
            applyHeaderOffset(headerCheck);
        }
    }

    /** Called to draw a sticky header for list items indexed with pinned headers. */
    public void drawHeader(Canvas canvas) {
        // Called from the host's dispatchDraw; without an adapter there are no items to inspect.
        if (listView.getAdapter() == null) {
            return;
        }
        updateHeader();
        if (mHeaderDrawable != null) {
            mHeaderDrawable.draw(canvas);
        }
    }

    private View createHeaderView(int position) {
        final ViewGroup parent = listView.getParentForItem();
        // A header scrolled off screen has no view, so a fresh one is built, measured at the
        // parent's width with free height and laid out at the origin, which lets it be drawn into
        // a bitmap.
        View view = listView.getAdapter().getView(position, null, parent);
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, parent.getWidth(), view.getMeasuredHeight());
        return view;
    }

    /** Sets the top-left bounds for the current header drawable. */
    private void applyHeaderOffset(StickyHeaderHelper.HeaderAwareItem nextItem) {
        // Adds up the heights of the visible rows before the next header, plus the first row's
        // top, which is negative when it is partly scrolled away. If the sum is no more than the
        // header's height, the header moves up by the difference. For example, with a 50 px header
        // and a first row 40 px tall at top -10, the sum is 30, so the header is drawn from -20 to
        // 30 and meets the incoming header exactly.
        final int position = listView.getFirstVisiblePosition();
        final int listLastPosition = listView.getLastVisiblePosition();
        int heightSum = 0;

        final Adapter adapter = listView.getAdapter();
        for (int i = position; i < listLastPosition; i++) {
            HeaderAwareItem viewCheck = (HeaderAwareItem) adapter.getItem(i);
            View view = listView.findViewByItemId(viewCheck.getItemId());
            if (viewCheck.isHeader()) {
                final int height = mHeaderDrawable.getIntrinsicHeight();
                if (heightSum <= height) {
                    int offset = heightSum - height;
                    mHeaderDrawable.setBounds(0, offset,
                        mHeaderDrawable.getIntrinsicWidth(), height + offset);
                }
                // If the sum is larger, the header keeps the 0 offset that bindHeaderDrawable set.
                return;
            } else {
                if (view == null) {
                    // Scanning stops if a row in the range has no view, which leaves the header at
                    // offset 0.
                    return;
                }
                heightSum += view.getHeight();
                if (i == position) {
                    heightSum += view.getTop();
                }
            }
        }
    }

    private void bindHeaderDrawable(int position, StickyHeaderHelper.HeaderAwareItem item) {
        if (!headerCache.containsKey(item.getItemId())) {
            long itemId = item.getItemId();
            View v = listView.findViewByItemId(item.getItemId());
            if (v == null)  {
                v = createHeaderView(position);
            }
            // Uses the host's drag bitmap, so the cached header image includes the same divider
            // strips as a dragged row.
            final Bitmap headerBitmap = listView.createDragBitmap(item, v);
            final BitmapDrawable headerDrawable = new BitmapDrawable(resources, headerBitmap);
            headerCache.put(itemId, headerDrawable);
        }
        if (headerCache.containsKey(item.getItemId())) {
            mHeaderDrawable = (BitmapDrawable) headerCache.get(item.getItemId());
        }
        // Resets the bounds to the origin on every call, which is why applyHeaderOffset must run
        // after this method.
        if (mHeaderDrawable != null) {
            mHeaderDrawable.setBounds(0, 0,
                mHeaderDrawable.getIntrinsicWidth(), mHeaderDrawable.getIntrinsicHeight());
        }
    }
}
