/*
 * Wires the loaders for one league page around a single EventListComponentImpl presenter.
 * createController builds a section pager fed by PritaVexRequestSource, a settings request and a
 * sport-info request for the tournament stage, and two listeners that pass loaded data to the
 * presenter. It chains these in a StartupSequence. A CompositeUpdater joins that sequence with
 * pageSelector, and the returned PritaVexControl exposes the updater and restarts it when the page
 * changes.
 */
package app.league.page;

import app.event.list.EventListComponent;
import app.event.list.EventListComponentImpl;
import app.feed2.QueryFactory;
import app.league.loader.SectionPager;
import app.loading.Controller;
import app.loading.ControllerAdapter;
import app.loading.DataSource;
import app.loading.LoadListener;
import app.loading.ManagedTask;
import app.loading.CompositeUpdater;
import app.playback3.StartupSequence;
import league.PageSection;
import eu.ralravik.javalib.data.context.updater.league.page.PritaVexContextHolder;

public class PritaVexFactory {

    public final EventListComponentImpl presenter = new EventListComponentImpl();
    public final PritaVexContextHolder contextHolder;
    public SectionPager pageUpdater;
    public ManagedTask tournamentStageSource;

    /**
     * Yields the presenter only when it has settings and both the sport-info task and the pager
     * report running, and yields null otherwise. getData reads tournamentStageSource, which is set
     * only by createController, so that call must come first.
     */
    public DataSource pageSelector = new DataSource() {
        @Override
        public EventListComponent getData() {
            if(presenter.getSettings() != null && tournamentStageSource.isRunning()) {
                if(pageUpdater != null && pageUpdater.isRunning()) {
                    return presenter;
                }
            }
            return null;
        }
    };

    public PritaVexFactory(PritaVexContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    public PritaVexControl createController() {

        PritaVexRequestSource source = new PritaVexRequestSource(contextHolder);
        // Each call replaces pageUpdater and tournamentStageSource on the factory, and
        // pageSelector reads whichever pair was set last.
        pageUpdater = new SectionPager(source, presenter, contextHolder.getSection(), contextHolder.getSportId(), contextHolder.getPage());

        ManagedTask settingsPlayer = QueryFactory.createSettingsRequest(contextHolder.getTournamentStageId(), presenter);
        LoadListener leagueTable = new LeagueTableLoadListener(presenter);
        this.tournamentStageSource = QueryFactory.createSportInfoRequest(contextHolder.getTournamentStageId());
        LoadListener fixtureSettings = new LeagueFixtureLoadListener(presenter);
        StartupSequence startupSeq = new StartupSequence(new ControllerAdapter(tournamentStageSource), fixtureSettings, pageUpdater, new ControllerAdapter(settingsPlayer), leagueTable);
        final CompositeUpdater controller = new CompositeUpdater(startupSeq, pageSelector);

        return new PritaVexControl() {
            // Starts at the context's page, so a first loadPage for that same page can be skipped.
            private int currentPage = contextHolder.getPage();

            @Override
            public Controller getUpdater() {
                return controller;
            }

            @Override
            public void loadPage(PageSection pageSection, int bookMark) {
                // Skips the restart only when the sport-info task is idle and both section and
                // bookmark match the current ones. With FIXTURES at page 0, loadPage(FIXTURES, 0)
                // returns early, while loadPage(FIXTURES, 1), or any call made while the task
                // runs, sets the section and starts the controller.
                if(!tournamentStageSource.isRunning() && pageSection == pageUpdater.getSection()){
                    if(pageSection == pageUpdater.getSection() && currentPage == bookMark) return;
                }

                pageUpdater.setSection(pageSection, bookMark);
                currentPage = bookMark;
                controller.start();
            }
        };
    }
}
