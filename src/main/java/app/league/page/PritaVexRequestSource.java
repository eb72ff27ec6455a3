/*
 * Builds the load tasks a section pager requests, reading the stage and sport ids from the context
 * holder each time a task is created. Primary requests fetch the fixtures section and secondary
 * requests fetch the results section, both through one fetchPage. Named requests instead build a
 * standings reader.
 */
package app.league.page;

import app.event.model.SportRegistry;
import app.feed2.QueryFactory;
import app.loading.ManagedTask;
import app.participant.StandingsTab;
import app.playback3.PlayerFactory;
import league.PageSection;
import eu.ralravik.javalib.data.context.updater.league.page.PritaVexContextHolder;

public class PritaVexRequestSource implements PlayerFactory {

    public final PritaVexContextHolder contextHolder;

    public PritaVexRequestSource(PritaVexContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public ManagedTask createPrimaryPlayer(int bookmark) {
        return fetchPage(PageSection.FIXTURES, bookmark);
    }

    /**
     * Creates a new player for the league table with the given id.
     *
     * @param leagueTableId String id of the league table
     * @param bookmark int page bookmark
     * @return player for the table
     */
    @Override
    public ManagedTask createPlayerByName(String leagueTableId, int bookmark) {

        // The stage id is passed as a supplier that calls back into the context holder, so the tab
        // gets the id current at the moment it asks, not the one at creation.
        StandingsTab tab = new StandingsTab(
                null,
                () -> leagueTableId,
                () -> currentTournamentStageId(),
                SportRegistry.getSport(contextHolder.getSportId()),
                null,
                bookmark);

        return QueryFactory.createReaderFor(tab, contextHolder.getSportId(), leagueTableId);
    }

    public final String currentTournamentStageId() {
        return contextHolder.getTournamentStageId();
    }

    @Override
    public ManagedTask createSecondaryPlayer(int bookmark) {
        return fetchPage(PageSection.RESULTS, bookmark);
    }

    /**
     * Forwards any PageSection unchanged, together with the bookmark and the current stage and
     * sport ids.
     */
    public final ManagedTask fetchPage(PageSection fixtures, int bookmark) {
        return QueryFactory.createTeamRequest(fixtures, contextHolder.getTournamentStageId(), bookmark, contextHolder.getSportId());
    }
}
