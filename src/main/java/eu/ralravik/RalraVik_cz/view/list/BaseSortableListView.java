/*
 * Backs drag sorting in a ListView. It finds the visible child view and list position for a stable
 * item id, and renders a row into a bitmap framed by divider strips. The floating drag image in
 * SortableListView and the pinned header image in StickyHeaderHelper both come from
 * createDragBitmap. The id lookups only find rows that are on screen, so an off-screen id gives
 * null or INVALID_POSITION.
 */
package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

public abstract class BaseSortableListView extends ListView implements StickyHeaderHelper.StickyListHost {

    public BaseSortableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds an image one or two divider heights taller than the row. For example, with a divider
     * height of 2 and a row 100 px tall at position 3, the result is 104 px tall: a divider at
     * 0..2, the row at 2..102 and a divider at 102..104. At position 0 it is 102 px tall, with the
     * row at 0..100 and one divider at 100..102.
     */
    public Bitmap createDragBitmap(StickyHeaderHelper.HeaderAwareItem item, View v) {
        final int offset = getDividerHeight();
        final int width = v.getWidth();
        final int height = v.getHeight();

        Bitmap viewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas viewCanvas = new Canvas(viewBitmap);
        v.draw(viewCanvas);

        // An off-screen row gives INVALID_POSITION (-1), so it is treated like the first row and
        // gets no top divider.
        final boolean isTopRound = (getPositionForId(item.getItemId()) > 0);
        final int extra = (isTopRound) ? offset * 2 : offset;
        int scaledHeight = height + extra;
        final Bitmap finalBitmap = Bitmap.createBitmap(width, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(finalBitmap);
        Drawable divider = getDivider();
        int drawTop = 0;
        if (isTopRound) {
            drawTop += offset;
            divider.setBounds(0, 0, width, offset);
            divider.draw(c);
        }
        divider.setBounds(0, height + drawTop, width, scaledHeight);
        divider.draw(c);
        c.drawBitmap(viewBitmap, 0, drawTop, null);

        return finalBitmap;
    }

    public ViewGroup getParentForItem() {
        return this;
    }

    /** Returns the visible child showing the item with the given id, or null. */
    public View findViewByItemId(long itemId) {
        final int firstPosition = getFirstVisiblePosition();
        final Adapter adapter = getAdapter();
        // Child i shows adapter position firstPosition + i, so only attached children are checked
        // and the first match wins.
        for (int i = 0; i < getChildCount(); i++) {
            final View v = getChildAt(i);
            if (adapter.getItemId(firstPosition + i) == itemId) {
                return v;
            }
        }
        return null;
    }

    /**
     * Maps an id to its list position through its visible view, so this returns INVALID_POSITION
     * when the row is not on screen.
     */
    public int getPositionForId(long itemId) {
        View v = findViewByItemId(itemId);
        if (v == null) {
            return INVALID_POSITION;
        } else {
            return getPositionForView(v);
        }
    }
}
