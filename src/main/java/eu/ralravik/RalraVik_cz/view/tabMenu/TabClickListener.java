/*
 * Click listener for one tab that reports a fixed level and position to a TabIndexListener.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.View;

import app.tabmenu.api.TabIndexListener;

public class TabClickListener implements View.OnClickListener {
    public final TabIndexListener selectionListener;
    public final int position;
    public final int level;

    public TabClickListener(int position, int level, TabIndexListener selectionListener) {
        this.level = level;
        this.position = position;
        this.selectionListener = selectionListener;
    }

    @Override
    public void onClick(View v) {
        // With a null listener, clicks do nothing, so strips can be built without one.
        if (selectionListener == null) {
            return;
        }
        selectionListener.onTabIndexChanged(level, position);
    }
}
