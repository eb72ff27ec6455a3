/*
 * Turns a header and a list of rows into a SectionList, taking its view factories from a
 * SectionSource.
 */
package app.sections;

import app.feature.EventListAdapter;
import sectionlist.ListBuilder;
import sectionlist.ListBuilderFactory;
import sectionlist.SectionList;
import app.match2.Team;

import java.util.List;

public final class SectionListBuilder {

    public final ListBuilderFactory builderFactory;
    public final SectionSource sources;

    public SectionListBuilder(
            ListBuilderFactory builderFactory,
            SectionSource sources
    ) {
        this.builderFactory = builderFactory;
        this.sources = sources;
    }

    public SectionList buildList(Team header, List<?> rows) {
        ListBuilder builder = builderFactory.createBuilder();
        builder.addItem(header, sources.getHeaderSource(), true, EventListAdapter.EventRowType.LEAGUE_HEADER.getViewType2());

        // Each row is followed by a delimiter with a null item. A header and two rows give five
        // items: header, stage, delimiter, stage, delimiter. An empty list gives only the header.
        for (Object stage : rows) {
            builder.addItem(stage, sources.getListSource(), false, EventListAdapter.EventRowType.STAGE_ROW.getViewType2());
            builder.addItem(null, sources.getItemSource(), false, EventListAdapter.EventRowType.DELIMITER.getViewType2());
        }

        return builder.build();
    }

}
