package app.sections;

import app.feature.EventListAdapter;
import app.list.ListBuilder;
import app.list.ListBuilderFactory;
import app.list.SectionList;
import app.match2.League;

import java.util.List;

/**
 * Builds a section list: one league header, then one stage row and one delimiter per entry.
 */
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

    /**
     * Example: two rows give five entries: header, stage, delimiter, stage, delimiter. An empty
     * list yields only the header.
     */
    public SectionList buildList(League header, List<String> rows) {
        ListBuilder builder = builderFactory.newBuilder();
        // Only the header is added with the flag true; every row and delimiter gets false.
        builder.add(header, sources.getHeaderSource(), true, EventListAdapter.ViewType.LEAGUE_HEADER.getViewType2());

        for (Object stage : rows) {
            builder.add(stage, sources.getListSource(), false, EventListAdapter.ViewType.STAGE_ROW.getViewType2());
            // Delimiters carry no data, so null is passed as the item.
            builder.add(null, sources.getItemSource(), false, EventListAdapter.ViewType.DELIMITER.getViewType2());
        }

        return builder.build();
    }

}
