/*
 * Supplies the view factories that draw header rows in the event list: league, sport, date,
 * stage-info, competition and all-matches rows. Most are composed of a row converter inside a
 * RecyclingViewFactory, wrapped around a CachingViewFactory that pairs a binder, a view-binding
 * delegate and a layout resource. Each getter builds its factory on the first call and keeps it in
 * a field, so later calls return the same instance. The sort mode or link type passed in decides
 * which one is handed out.
 */
package eventlist.race;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

import app.binding.ColumnsFiller;
import app.binding.ResultStatusBinder;
import app.binding.StageInfoColumnsFiller;
import app.binding.StageInfoColumnsMapper;
import app.binding.StageStatusBinder;
import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ReflectiveViewFactory;
import app.binding.api.ViewFactory;
import app.eventlist.filler.MultiFillerAdapter;
import app.feature.EventListAdapter;
import app.feature.ResourceIdsA;
import app.feature.ViewIds;
import app.league.LeagueRowBinder;
import league.LeagueRowFactory;
import app.time.DateFormatter2;
import app.time.DefaultTimeZone;
import app.ui.binding.CardBinding;
import app.ui.binding.OddsRowBinding;
import app.ui.binding.StatsGridBinding;
import app.ui.binding.StatsRowBinding;
import app.ui.binding.TextImageRowBinding;
import app.ui.rows.BadgeRowBinder;
import app.ui.rows.SummaryRowBinder;
import config.ConfigRegistry;
import rows.RowItemConverter;
import rows.RowItemViewBinder;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemBinder;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsHolder;

import factory.RowFactory;
import app.filler.DefaultFiller;

public class EventListHeaderFactory implements EventListHeaderSource {

    /**
     * Each field caches one lazily built factory and stays null until its getter first runs. Field
     * names do not follow the getters: sportHeader backs getStandardHeader, raceHeader backs
     * buildSportHeader, leagueHeader backs getTitleHeader, linkHeader backs buildTimedHeader and
     * subHeader backs the STANDARD link header.
     */
    public ViewFactory sportHeader;
    public ViewFactory dateHeader;
    public ViewFactory stageHeader;
    public ViewFactory defaultHeader;
    public ViewFactory raceHeader;
    public ViewFactory leagueHeader;
    public ViewFactory linkHeader;
    public ViewFactory clickableHeader;
    public ViewFactory allMatchesHeader;
    public ViewFactory subHeader;
    public ViewFactory competitionHeader;
    public Map titleHeader = new HashMap();

    @Override
    public ViewFactory getHeader(SortMode sortMode) {
        final ViewFactory ret;
        switch (sortMode) {
            case GOLF:
                ret = buildDefaultHeader();
                break;
            case GOLF_EVNEDEX:
            case GOLF_EVNEDEX_STABLEFORD:
            case RACING:
            case SKIJUMP_FIRST_LENGTH_POINTS:
            case SKIJUMP_SECOND_LENGTH_POINTS:
            case SKIJUMP_ONE_LENGTH_POINTS:
            case SKIJUMP_TWO_LENGTH_POINTS:
            case SKIJUMP_JUMPS_COUNT_POINTS:
            case BIATHLON_SHOOTING_TIME:
            case CROSSCOUNTRY_TIME:
            case ALPINESKIING_TIME:
            case POINTS_RIDES:
                ret = buildRaceHeader("");
                break;
            case HORSE_RACING:
                ret = buildRaceHeader("E/W");
                break;
            default:
                ret = null;
                break;
        }
        return ret;
    }


    @Override
    public Pair getHeaderPair(SortMode sortMode) {
        switch (sortMode) {
            case HORSE_RACING:
                return new Pair<>(EventListAdapter.EventRowType.LEAGUE_HEADER_NON_CLICKABLE, buildTimedHeader());
            case CLICKABLE:
                return new Pair<>(EventListAdapter.EventRowType.LEAGUE_HEADER, buildClickableHeader());
            default:
                return new Pair<>(EventListAdapter.EventRowType.LEAGUE_HEADER_NON_CLICKABLE, buildNonClickableHeader());
        }
    }

    @Override
    public ViewFactory getStandardHeader() {
        // Shows the country and is built with isClickable true; it is cached apart from the title
        // header, which has the same configuration.
        if (sportHeader == null) {
            sportHeader = buildLeagueHeader(
                    new LeagueRowFactory.Builder().setShowCountry(true).build()
                    , true);
        }
        return sportHeader;
    }

    @Override
    public ViewFactory getCompetitionHeader() {
        if (competitionHeader == null) {
            // Competition rows use SummaryRowBinder with StatsRowBinding over the
            // competition_header layout, with no row converter in front.
            competitionHeader = new CachingViewFactory(
                    new SummaryRowBinder(),
                    new BindingDelegate(StatsRowBinding::bind, StatsRowBinding.class),
                    new LayoutViewCreator(ResourceIdsA.competition_header));
        }
        return competitionHeader;
    }

    @Override
    public ViewFactory getLinkHeader(LinkType allMatchesLinkType) {
        final ViewFactory ret;
        // STANDARD returns the cached all-matches link factory and NONE returns null. The default
        // branch is reached only by a constant beyond these two, and it throws.
        switch (allMatchesLinkType) {
            case STANDARD:
                if (subHeader == null) {
                    subHeader = new CachingViewFactory(
                            new BadgeRowBinder(),
                            new BindingDelegate(StatsGridBinding::bind, StatsGridBinding.class),
                            new LayoutViewCreator(ResourceIdsA.all_matches_link)
                    );
                }
                ret = subHeader;
                break;
            case NONE:
                ret = null;
                break;
            default:
                throw new IllegalArgumentException("Invalid allMatchesLinkType '" + allMatchesLinkType + "'");
        }
        return ret;
    }

    @Override
    public ViewFactory getDateHeader() {
        if (dateHeader == null) {
            // Date rows pass through RowItemConverter before they are bound to the date_header
            // layout.
            dateHeader = buildDateHeader(new RowItemConverter());
        }
        return dateHeader;
    }

    @Override
    public ViewFactory getSportHeader(SortMode sortMode) {
        // The sort mode is not used here; every mode gets the same cached sport header.
        return buildSportHeader();
    }


    @Override
    public ViewFactory getLeagueHeader() {
        // Returns the all-matches event-row factory, so the league header and the all-matches
        // header are the same instance.
        return getAllMatchesHeader();
    }

    @Override
    public ViewFactory getTitleHeader() {
        if (leagueHeader == null) {
            leagueHeader = buildLeagueHeader(
                    new LeagueRowFactory.Builder().setShowCountry(true).build()
                    , true);
        }
        return leagueHeader;
    }

    public ViewFactory getAllMatchesHeader() {
        if (allMatchesHeader == null) {
            // The binder's live-only flag is set before the binder is wrapped, so every row this
            // cached factory binds uses that setting.
            EventListItemBinder binder = new EventListItemBinder(ConfigRegistry.INSTANCE);
            binder.setLiveOnly(true);
            allMatchesHeader = new CachingViewFactory(
                    binder,
                    new BindingDelegate(OddsRowBinding::bind, OddsRowBinding.class),
                    new LayoutViewCreator(ResourceIdsA.event_row)
            );
        }
        return allMatchesHeader;
    }

    public ViewFactory buildSportHeader() {
        if (raceHeader == null) {
            // Shows the time instead of the country and is not clickable.
            raceHeader = buildLeagueHeader(
                    new LeagueRowFactory.Builder().setShowTime(true).build(), false);
        }
        return raceHeader;
    }

    public final ViewFactory buildRaceHeader(String subtitle) {
        // Builds the race mapper with flags (true, true, false) and the given subtitle, for
        // example "E/W" for horse racing.
        return buildHeaderWith(new StageInfoColumnsMapper(true, true, false, subtitle));
    }

    // The stage header is built once; later calls reuse it whatever mapper they pass.
    public final ViewFactory buildHeaderWith(StageInfoColumnsMapper mapper) {
        if (stageHeader == null) {
            // Stage-info rows are filled through StageInfoColumnsFiller, and their holders are
            // created reflectively from EventListSubHeaderStageInfoColumnsHolder. The layout is
            // built from stage_info_header with stage_info_columns and the columns_container id.
            CachingViewFactory factory = new CachingViewFactory(
                    new MultiFillerAdapter((DefaultFiller) new StageInfoColumnsFiller(new ResultStatusBinder(DefaultTimeZone.INSTANCE,
                            new StageStatusBinder(ConfigRegistry.INSTANCE)),
                            new ColumnsFiller())),
                    new ReflectiveViewFactory(EventListSubHeaderStageInfoColumnsHolder.class),
                    new LayoutViewCreator(ResourceIdsA.stage_info_header,
                            ViewIds.columns_container, ResourceIdsA.stage_info_columns)
            );
            stageHeader = new RecyclingViewFactory(mapper, factory);
        }
        return stageHeader;
    }

    public final ViewFactory buildDefaultHeader() {
        return buildHeaderWith(new StageInfoColumnsMapper(true, false, false, ""));
    }

    public final ViewFactory buildTimedHeader() {
        if (linkHeader == null) {
            // Shows both time and date in the shared TimeFormat and is not clickable;
            // getHeaderPair uses it for horse racing.
            linkHeader = buildLeagueHeader(
                    new LeagueRowFactory.Builder()
                            .setShowTime(true)
                            .setShowDate(true)
                            .setTimeFormat(DateFormatter2.TimeFormat.INSTANCE)
                            .build(), false);
        }
        return linkHeader;
    }


    public ViewFactory buildLeagueHeader(RowFactory rowCreator, boolean isClickable) {
        // Creates a new factory on every call with no caching, so each lazy getter stores its own
        // result. isClickable goes to LeagueRowBinder, and the league_header layout is bound
        // through CardBinding.
        return new RecyclingViewFactory(
                rowCreator,
                new CachingViewFactory(
                        new LeagueRowBinder(isClickable),
                        new BindingDelegate(CardBinding::bind, CardBinding.class),
                        new LayoutViewCreator(ResourceIdsA.league_header)
                )
        );
    }

    public ViewFactory buildNonClickableHeader() {
        // Uses the default row options and is not clickable; getHeaderPair falls back to it.
        if (defaultHeader == null) {
            defaultHeader = buildLeagueHeader(
                    new LeagueRowFactory.Builder().build(), false);
        }
        return defaultHeader;
    }

    public ViewFactory buildClickableHeader() {
        // Same options as the non-clickable header but bound as clickable; it serves the CLICKABLE
        // sort mode.
        if (clickableHeader == null) {
            clickableHeader = buildLeagueHeader(
                    new LeagueRowFactory.Builder().build(), true);
        }
        return clickableHeader;
    }

    public ViewFactory buildDateHeader(RowFactory rowFactory) {
        // Not cached here: getDateHeader keeps the factory it builds, while direct calls get a
        // fresh one each time.
        return new RecyclingViewFactory(
                rowFactory,
                new CachingViewFactory(
                        new RowItemViewBinder(),
                        new BindingDelegate(TextImageRowBinding::bind, TextImageRowBinding.class),
                        new LayoutViewCreator(ResourceIdsA.date_header)
                )
        );
    }


}
