/*
 * Controller that loads one section of a league page (standings, results or fixtures) through a
 * PlaybackController and writes what arrives into a shared EventListComponentImpl. Callers set the
 * wanted section and page with setSection, then start sends the matching select call. The matching
 * listener field records what it received as the loaded section and page, stores it in the
 * component and forwards the component to the single LoadListener. isRunning compares the wanted
 * values against the loaded ones.
 */
package app.league.loader;

import app.event.list.EventItemList;
import app.event.list.EventListComponentImpl;
import app.eventlist3.ListDataProvider;
import app.loading.Controller;
import app.loading.LoadListener;
import app.playback3.PlaybackController;
import app.playback3.PlaybackControllerImpl;
import app.playback3.PlayerFactory;
import league.PageSection;
import app.participant.StandingsTab;

public class SectionPager implements Controller {

    public final int sectionId;
    public final PlaybackController loader;
    public final EventListComponentImpl data;
    public LoadListener listener;
    /**
     * section and page hold the request; loadedSection and loadedPage are set only by the
     * listeners when data arrives.
     */
    public PageSection section = null;
    public PageSection loadedSection = null;
    public int page = 0;
    public int loadedPage = 0;

    public SectionPager(PlayerFactory playback, EventListComponentImpl data, PageSection section, int sectionId, int page) {

        this.section = section;
        // The three listener fields are initialised before this constructor body runs, so they are
        // non-null when passed here.
        this.loader = new PlaybackControllerImpl(playback, this.standingsListener, this.resultsListener, this.fixturesListener);

        this.data = data;
        this.sectionId = sectionId;
        this.page = page;

    }

    @Override
    public boolean isRunning() {

        // True only when the delivered section and page match the requested ones and the loader is
        // active. section must be non-null or equals throws.
        return this.section.equals(this.loadedSection) && this.page == this.loadedPage && this.loader.isActive();

    }

    @Override
    public void setListener(LoadListener listener) {

        this.listener = listener;

    }

    public PageSection getSection() {
        return this.section;
    }

    /**
     * Only records the request; nothing loads until start is called.
     */
    public void setSection(PageSection section, int page) {

        this.section = section;
        this.page = page;

    }

    @Override
    public void pause() {

        this.loader.pause();

    }

    @Override
    public void start() {

        PageSection section = this.section;

        // A null section throws here; any value without a case makes no call.
        switch (section) {

            case STANDINGS: {

                // Standings always use page 0. loadedPage is reset too, because the standings
                // listener never sets it.
                this.page = 0;
                this.loadedPage = 0;

                // The standings request is chosen by subtitle and sort order from the component's
                // settings, not by page.
                this.loader.selectNamed(this.data.getSettings().getSubtitle(), this.data.getSettings().getSortOrder());

                break;

            }

            // Results request the secondary source and fixtures the primary, each at the current
            // page.
            case RESULTS: {

                this.loader.selectSecondary(this.page);

                break;

            }

            case FIXTURES: {

                this.loader.selectPrimary(this.page);

                break;

            }

        }

    }

    @Override
    public void stop() {

        this.loader.stop();

    }

    /**
     * Standings set the component's event source and loadedSection only. Refresh and restart are
     * dropped here, unlike in the other two listeners.
     */
    public LoadListener standingsListener = new LoadListener() {

        public void handleStandings(StandingsTab data) {

            SectionPager.this.data.setEventSource(data);

            SectionPager.this.loadedSection = PageSection.STANDINGS;

            // listener may be unset. Deliveries before setListener still update the component but
            // notify no one.
            if (SectionPager.this.listener != null) {

                SectionPager.this.listener.onLoadFinished(SectionPager.this.data);

            }

        }

        @Override
        public void onLoadFinished(Object data) {

            this.handleStandings((StandingsTab)data);

        }

        @Override
        public void onNetworkError(boolean forced) {

            if (SectionPager.this.listener != null) {

                SectionPager.this.listener.onNetworkError(forced);

            }

        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onRestart() {

        }

    };

    public LoadListener resultsListener = new LoadListener() {

        public void handleResults(ListDataProvider data) {

            SectionPager.this.loadedSection = PageSection.RESULTS;
            // loadedPage takes page as it stands when the data arrives, not as it was when start
            // ran.
            SectionPager.this.loadedPage = SectionPager.this.page;

            // True while another page follows. With 3 pages, page 1 gives 2 < 3, true, and page 2
            // gives 3 < 3, false.
            boolean hasMoreData = SectionPager.this.page + 1 < data.getPageCount();

            EventItemList items = new EventItemList(SectionPager.this.loadedSection, data, hasMoreData, SectionPager.this.sectionId);

            // Results fill the component's primary list; fixtures fill its secondary list.
            SectionPager.this.data.setPrimaryList(items);

            if (SectionPager.this.listener != null) {

                SectionPager.this.listener.onLoadFinished(SectionPager.this.data);

            }

        }

        @Override
        public void onLoadFinished(Object data) {

            this.handleResults((ListDataProvider)data);

        }

        @Override
        public void onNetworkError(boolean forced) {

            if (SectionPager.this.listener != null) {

                SectionPager.this.listener.onNetworkError(forced);

            }

        }

        @Override
        public void onRefresh() {

            if (SectionPager.this.listener != null) {

                SectionPager.this.listener.onRefresh();

            }

        }

        @Override
        public void onRestart() {

            if (SectionPager.this.listener != null) {

                SectionPager.this.listener.onRestart();

            }

        }

    };

    public LoadListener fixturesListener = new LoadListener() {

        public void handleFixtures(ListDataProvider data) {

            SectionPager.this.loadedSection = PageSection.FIXTURES;
            SectionPager.this.loadedPage = SectionPager.this.page;

            boolean hasMoreData = SectionPager.this.page + 1 < data.getPageCount();

            EventItemList items = new EventItemList(SectionPager.this.loadedSection, data, hasMoreData, SectionPager.this.sectionId);

            SectionPager.this.data.setSecondaryList(items);

            if (SectionPager.this.listener != null) {

                SectionPager.this.listener.onLoadFinished(SectionPager.this.data);

            }

        }

        @Override
        public void onLoadFinished(Object data) {

            this.handleFixtures((ListDataProvider)data);

        }

        @Override
        public void onNetworkError(boolean forced) {

            if (SectionPager.this.listener != null) {

                SectionPager.this.listener.onNetworkError(forced);

            }

        }

        @Override
        public void onRefresh() {

            if (SectionPager.this.listener != null) {

                SectionPager.this.listener.onRefresh();

            }

        }

        @Override
        public void onRestart() {

            if (SectionPager.this.listener != null) {

                SectionPager.this.listener.onRestart();

            }

        }

    };

}
