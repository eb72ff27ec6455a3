package eu.ralravik.RalraVik_cz.view.list;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws CustomListView's decoration over its children. Nothing in the app tells what that
 * decoration is, so it draws nothing.
 */
public class ListDecorationDrawer {

    /**
     * Marks the list a drawer decorates.
     */
    public interface PlayerClickedAction {
    }

    public final View view;
    public final Resources resources;

    public ListDecorationDrawer(View view, Resources resources) {
        this.view = view;
        this.resources = resources;
    }

    public void draw(Canvas canvas) {
    }
}
