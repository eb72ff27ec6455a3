/*
 * Turns a named list of groups into a section list paired with the list's name. buildSections
 * walks the groups in order and skips any whose members are null or empty. For each remaining
 * group it adds a stage row, a title row and one row per member, each title and member row
 * followed by a header-provider row. If nothing was added, it adds one empty-message row and its
 * header row instead. map calls getName on the list, so only buildSections accepts null.
 */
package app.ranking.navigation;

import app.time.ClockSync;

import app.eventlist5.EventRowBuilder;

import app.feature.ResourceIds2;

import app.model3.TypedValue2;

import app.match.list.ProviderSet;

import sport.participants.RankingItem;
import sport.participants.NamedList;
import sport.participants.Group;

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
    public TypedValue2 map(NamedList items) {
        return new TypedValue2(buildSections(items), items.getName());
    }

    public final void addStage(ListBuilder builder, Group stage) {
        // Stage rows are the only rows given true as the third argument.
        builder.addItem(stage, resources.errorProvider(), true, 1);
    }

    public final void addGroupItems(ListBuilder builder, Group group) {
        addTitle(builder, group.getSlug());
        for (int i = 0, l = group.getMembers().size(); i < l; i++) {
            RankingItem item = (RankingItem) group.getMembers().get(i);
            // Each member is cast to RankingItem. One participant selects the empty provider,
            // while two or more select the list provider.
            builder.addItem(item, item.getParticipants().size() < 2 ? resources.emptyProvider() : resources.listProvider(), false, 3);
            builder.addItem(null, resources.headerProvider(), false, 4);
        }
    }

    public final void addTitle(ListBuilder builder, String title) {
        builder.addItem(title, resources.gridProvider(), false, 2);
        builder.addItem(null, resources.headerProvider(), false, 4);
    }

    public final SectionList buildSections(NamedList items) {
        ListBuilder builder = itemFactory.createBuilder();

        if (items != null) {
            for (int i = 0, l = items.getItems().size(); i < l; i++) {
                Group group = (Group) items.getItems().get(i);
                // Empty groups add no stage or title, so a list made only of empty groups leaves
                // the builder empty and triggers the fallback below.
                if (group.getMembers() == null || group.getMembers().isEmpty())
                    continue;
                addStage(builder, group);
                addGroupItems(builder, group);
            }
        }

        // Both a null list and a list whose groups all lack members reach this branch.
        if (builder.isEmpty()) {
            // The fallback is a built event row whose subtitle is the translated empty-list
            // message, shown with the footer provider.
            builder.addItem(
                    new EventRowBuilder(
                            ClockSync.INSTANCE,
                            SettingsRepository.RepositoryFactory.getRepository(),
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
