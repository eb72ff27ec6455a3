/*
 * Turns EventRowHelper selection events into actions on a TabListContentView. Clearing a selection
 * redraws the list. Picking a header or a row reports the tab position to the list's
 * TabContentListener and then scrolls to that row.
 */
package app.share;

import tabview.TabContentListener;

import app.participant.StandingsData;
import app.ui.EventRowHelper;

import eu.ralravik.RalraVik_cz.mvp.view.TabListContentView;

public class TabListCallbacks implements EventRowHelper.SelectionListener {
    public final TabListContentView tabList;

    public TabListCallbacks(TabListContentView tabListContentView) {
        this.tabList = tabListContentView;
    }

    @Override // app.ui.EventRowHelper.SelectionListener
    public void onSelectionCleared() {
        this.tabList.invalidateViews();
    }

    @Override // app.ui.EventRowHelper.SelectionListener
    public void onHeaderSelected(final StandingsData.DelegatingTab tab, StandingsData.TabConfig tabConfig) {
        final TabContentListener listener = this.tabList.getListener();
        // Without a listener the whole selection is ignored, including the scroll.
        if (listener != null) {
            listener.onMenuItemSelected(tab.getPosition());
            this.tabList.setSelection(tabConfig.row.rowIndex);
        }
    }

    @Override // app.ui.EventRowHelper.SelectionListener
    public void onRowSelected(final StandingsData.DelegatingTab tab, final StandingsData.DrawRow drawRow) {
        final TabContentListener listener = this.tabList.getListener();
        if (listener != null) {
            listener.onMenuItemSelected(tab.getPosition());
            // Same order as onHeaderSelected, but the target index comes straight from the draw
            // row rather than from the tab config's row.
            this.tabList.setSelection(drawRow.rowIndex);
        }
    }
}
