/*
 * Declares the four delimiter pieces a section supplies: a list-row factory, a tab view, a row
 * type and the view factory behind them.
 */
package app.delimiter;

import app.binding.api.ViewFactory;
import app.feature.EventListAdapter;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import eu.ralravik.RalraVik_cz.view.list.RowTypes;

public interface DelimiterComponents {

    EventListAdapter.EventRowFactory getDelimiterItem();

    TabListable getTabFragmentView();

    RowTypes.RowType getViewTypeProvider();

    ViewFactory getDelimiterFactory();
}
