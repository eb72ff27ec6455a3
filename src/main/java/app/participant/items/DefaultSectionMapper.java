/*
 * Flattens a squad into a list data source. Each group adds a header row with its title, then
 * every player adds a player row followed by a delimiter row. Headers use the category factory,
 * player rows the main factory and delimiters the secondary factory of the shared providers. Each
 * call takes a fresh collector from the collector provider.
 */
package app.participant.items;

import app.eventlist3.ItemCollector;
import app.eventlist3.ItemCollectorProvider;
import app.feature.EventListAdapter;
import squad.Squad;
import squad.SquadGroup;
import squad.SquadPlayer;

import java.util.List;

public class DefaultSectionMapper implements ParticipantSectionMapper {
    public final ParticipantAdapterProviders providers;
    public final ItemCollectorProvider builderFactory;

    public DefaultSectionMapper(ParticipantAdapterProviders providers, ItemCollectorProvider builderFactory) {
        this.providers = providers;
        this.builderFactory = builderFactory;
    }

    @Override
    public EventListAdapter.EventListDataSource mapSections(Squad sections) {
        ItemCollector builder = builderFactory.getCollector();

        // An empty squad skips the loop but still builds, giving an empty data source.
        if (!sections.getEntries().isEmpty()) {
            addSections(builder, sections);
        }

        return builder.build();
    }

    public final void addLeagueHeader(ItemCollector builder, String leagueName, boolean modified) {
        builder.addRow(EventListAdapter.EventRowType.LEAGUE_HEADER, leagueName, providers.getCategoryProvider());
    }

    /**
     * Each player yields exactly two rows, the player row and then a delimiter with no item, so a
     * group of 3 players gives 6 rows after its header.
     */
    public final void addEventRows(ItemCollector builder, SquadPlayer event, boolean isLast) {
        builder.addRow(EventListAdapter.EventRowType.EVENT_ROW_LAYOUT_DEFAULT, event, providers.getMainProvider());
        builder.addRow(EventListAdapter.EventRowType.DELIMITER, null, providers.getSecondaryProvider());
    }

    public final void addSections(ItemCollector builder, Squad sections) {
        int sectionCount = sections.getEntries().size();
        int i = 0;
        for (SquadGroup section : (List<SquadGroup>) sections.getEntries()) {
            addLeagueHeader(builder, section.getTitle(), isNotFirst(i));
            int playerCount = section.getItems().size();
            int j = 0;
            for (SquadPlayer player : (List<SquadPlayer>) section.getItems()) {
                // In a squad of 2 groups with 3 players each, the flag is true for players 0 and 1
                // of both groups, and for player 2 only in the second group.
                addEventRows(builder, player, !isLastInGroup(playerCount, j) || isLastInGroup(sectionCount, i));
                j++;
            }
            i++;
        }
    }

    public final boolean isNotFirst(int event) {
        return event != 0;
    }

    /**
     * True when zero-based index i is the last of size items, e.g. i=2 with size 3.
     */
    public final boolean isLastInGroup(int size, int i) {
        return i + 1 == size;
    }
}
