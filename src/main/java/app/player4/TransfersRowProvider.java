/*
 * Builds the transfer rows once, at construction: a header row, then one row per transfer, with a
 * delimiter after every row. getRows returns a copy of that list, and this provider offers no
 * sub-tabs.
 */
package app.player4;

import app.delimiter.DelimiterSection;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable.ViewType;
import app.stats.rows.ComponentFactory;
import app.stats.rows.RowFactory;
import app.tabs.view.TabViewProvider;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import transfer.builders.Transfer;
import transfer.builders.TransferList;

import java.util.ArrayList;
import java.util.List;

public final class TransfersRowProvider implements RowProvider {
    public final List rows = new ArrayList<>();

    public TransfersRowProvider(TransferList transferList) {
        final List<Transfer> items = transferList.getData();
        // With no transfers the list stays empty, so not even the header is shown.
        if (items.isEmpty()) {
            return;
        }
        ComponentFactory factory = new RowFactory();
        rows.add(new TabViewProvider((Object) null, factory.createHeaderLayout(), ViewType.PLAYER_TRANSFERS_HEADER));
        rows.add(DelimiterSection.DEFAULT.getTabFragmentView());

        for (Transfer t : items) {
            // Every transfer row shares the same layout; only the transfer object bound to it
            // changes.
            rows.add(new TabViewProvider(t, factory.createFooterLayout(), ViewType.PLAYER_TRANSFERS_ROW));
            rows.add(DelimiterSection.DEFAULT.getTabFragmentView());
        }
    }

    @Override
    public List getRows(TabNode node) {
        // A new list each call keeps the stored rows unchanged by callers.
        return new ArrayList<>(rows);
    }

    @Override
    public TabGroup createTabs(TabNode node) {
        return null;
    }
}
