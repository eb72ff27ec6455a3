package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List view that draws a decoration over its children
 *
 */
public class CustomListView extends BaseListView implements ListDecorationDrawer.PlayerClickedAction {
    public ListDecorationDrawer drawer;

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The drawer must exist before the first draw, since dispatchDraw uses it unconditionally.
        initDrawer(context);
    }

    public void initDrawer(Context context) {
        drawer = new ListDecorationDrawer(this, context.getResources());
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children draw first so the decoration is painted over them.
        super.dispatchDraw(canvas);
        drawer.draw(canvas);
    }


    /**
     * {@link BaseListAdapter} whose row views come from its row items
     *
     */
    public static final class CustomListAdapter extends BaseListAdapter {

        public CustomListAdapter(Context context, List items, int layoutId) {
            super(context, items, layoutId);
        }

        /**
         * Get the view for the row item
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each item must be a RowItem; it builds or reuses its own view with the adapter's
            // layout, so mixed item types control their own rendering.
            return ((ListItem) items.get(position)).getView(inflater, convertView, parent);
        }
    }
}
