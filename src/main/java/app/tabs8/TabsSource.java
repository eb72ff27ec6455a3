/*
 * Supplies a participant page's tabs, optionally filtered, together with the schedule source, rows
 * builder and page loader factory it needs.
 */
package app.tabs8;

import app.events.daymodel.ScheduleSource;
import app.participant.items.RowsBuilder;
import app.tabmenu.api.TabNode;

import eu.ralravik.RalraVik_cz.loader.LoaderFactory;

import java.util.List;

public interface TabsSource {

    List<TabNode> getTabs(TabFilter tabFilter);

    ScheduleSource getDataProviderBuilder();

    RowsBuilder getDataListFactory();

    LoaderFactory getPageLoaderFactory();

}
