package app.ranking.navigation;

import app.time.ClockSync;

import app.eventlist5.EventRowBuilder;

import app.feature.ResourceIds2;

import app.model3.TypedValue2;

import app.match.list.ProviderSet;

import rankingdata.RankingItem;
import rankingdata.RankingList;
import rankingdata.RankingSection;

import app.resources.impl.ResourceMapper;

import sectionlist.ListBuilder;
import sectionlist.ListBuilderFactory;
import sectionlist.SectionList;

import app.sports.settings.SettingsRepository;

import translation.StringResolver;

public class RankingSectionMapper implements RankingItemMapper {

    public final ListBuilderFactory itemFactory;
    public final ProviderSet resources;

    public RankingSectionMapper(ListBuilderFactory itemFactory, ProviderSet resources) {
        this.itemFactory = itemFactory;
        this.resources = resources;
    }

    @Override
    public TypedValue2 map(RankingList items) {
        // items.getName() is read without a null check, so a null list throws here even though
        // buildSections accepts null.
        return new TypedValue2(buildSections(items), items.getName());
    }

    public final void addStage(ListBuilder builder, RankingSection stage) {
        // Stage rows are the only rows added with the flag set to true, and they use type 1.
        builder.addItem(stage, resources.errorProvider(), true, 1);
    }

    public final void addGroupItems(ListBuilder builder, RankingSection group) {
        addTitle(builder, group.getTitle());
        for (int i = 0, l = group.getItems().size(); i < l; i++) {
            RankingItem item = (RankingItem) group.getItems().get(i);
            // Items with fewer than two values use the empty provider. Each item row (type 3) is
            // followed by a header-provider row (type 4).
            builder.addItem(item, item.getValues().size() < 2 ? resources.emptyProvider() : resources.listProvider(), false, 3);
            builder.addItem(null, resources.headerProvider(), false, 4);
        }
    }

    public final void addTitle(ListBuilder builder, String title) {
        // A title row (type 2) is always followed by a type-4 row, the same as item rows.
        builder.addItem(title, resources.gridProvider(), false, 2);
        builder.addItem(null, resources.headerProvider(), false, 4);
    }

    /**
     * The row types are 1 for a stage, 2 for a title, 3 for an item, 4 for a header-provider row
     * and 5 for the empty message.
     */
    public final SectionList buildSections(RankingList items) {
        ListBuilder builder = itemFactory.createBuilder();

        if (items != null) {
            for (int i = 0, l = items.getSections().size(); i < l; i++) {
                RankingSection group = (RankingSection) items.getSections().get(i);
                // Sections whose items are null or empty are skipped entirely, including their
                // stage and title rows.
                if (group.getItems() == null || group.getItems().isEmpty())
                    continue;
                addStage(builder, group);
                addGroupItems(builder, group);
            }
        }

        // A null list, or one where every section is empty, gets a single empty-message row plus
        // its type-4 row.
        if (builder.isEmpty()) {
            builder.addItem(
                    new EventRowBuilder(
                            ClockSync.INSTANCE,
                            SettingsRepository.instance.getSettings(),
                            new ResourceMapper()
                    )
                            .setSubtitle(StringResolver.getInstance().getTranslation(ResourceIds2.emptyListMessage))
                            .build(),
                    resources.footerProvider(),
                    false,
                    5
            );

            builder.addItem(
                    null,
                    resources.headerProvider(),
                    false,
                    4
            );
        }

        return builder.build();
    }
}
