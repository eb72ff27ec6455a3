/*
 * Implements AppComponent by forwarding most calls to one EventConfig. The exceptions are these:
 * the market is returned as given, isEnabled asks the FlagSource, createItem goes to the
 * RaceStageItemFactory, and getStage runs through a NamedColorResolver. The match data source is
 * built once from the config in the constructor and shared by every getRowBuilder call.
 * getSportInfo calls create on each request, and the two page-header getters construct a new
 * ParticipantPageViews per call.
 */
package app.di8;

import app.participant.EventData;
import app.participant.EventEntityFilter;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemData2;
import eu.ralravik.RalraVik_cz.view.event.list.item.TeamSideMatcher;

import app.event.model.EventConfig;
import app.odds3.Market;
import app.resolve.NamedColorResolver;
import eventlist.race.RaceItemCreator;
import eventlist.race.RaceStageItemFactory;
import match.datasource.MatchDataSource;
import match.datasource.MatchDataSourceImpl;

import tabs4.TabsConfig;
import app.factory6.ViewModelFactory;
import app.cricket2.ScreenFactory;
import sort.SortFactory;
import app.image.model.IntFilter;
import app.request.RequestFactoryProvider;
import app.config4.ConfigProvider;
import app.presenter.RestoreCondition;
import app.timeline.TimelineAction;
import app.search.stats.StatsSourceFactory;
import app.scoreboard.ScoreHandler;
import app.textstyle.StyleSet;

public class AppComponentImpl implements AppComponent {

    public final Market eventRepository;

    public final EventConfig component;
    public final FlagSource flags;

    public final RaceStageItemFactory itemFactory;
    public final MatchDataSourceImpl rowFactory;

    /**
     * Created with the component and used here by getStage.
     */
    public final NamedColorResolver stageFactory = new NamedColorResolver();

    public AppComponentImpl(
            EventConfig component,
            FlagSource flags,
            RaceStageItemFactory itemFactory,
            Market eventRepository
    ) {
        this.eventRepository = eventRepository;
        this.flags = flags;

        this.itemFactory = itemFactory;

        this.component = component;
        // This must follow the component assignment because it is constructed from this.component;
        // placed earlier, it would receive null.
        this.rowFactory = new MatchDataSourceImpl(this.component);
    }

    @Override
    public Market getEventRepository() {
        return eventRepository;
    }

    @Override
    public MatchDataSource getRowBuilder() {
        return rowFactory;
    }

    @Override
    public EventListItemData2 createItem(final EventData data) {
        return itemFactory.createItem(data);
    }

    @Override
    public EventEntityFilter getSportInfo() {
        // Calls create on the config's event type every time, with no caching here.
        return component.getEventType().create();
    }

    @Override
    public LabelBuilder getStage(final String stage) {
        // Combines the stage string with the config's duel builder through the shared resolver.
        return stageFactory.resolve(stage, component.getDuelBuilder());
    }

    @Override
    public TabsConfig getUiConfig() {
        return component.getScoreLayout();
    }

    @Override
    public RequestFactoryProvider getStorage() {
        return component.getCellLayout();
    }

    @Override
    public ViewModelFactory getApi() {
        return component.getEventFlag();
    }

    @Override
    public ConfigProvider getFormatter() {
        return component.getColumnSpec();
    }

    @Override
    public StatsSourceFactory getConsent() {
        return component.getTextFormat();
    }

    /**
     * The three boolean getters that follow take their values from the config: isPremium from
     * isScoreReversed, isTablet from isExtraPeriod, and isOffline from isResultHidden.
     */
    @Override
    public boolean isPremium() {
        return component.isScoreReversed();
    }

    @Override
    public boolean isTablet() {
        return component.isExtraPeriod();
    }

    @Override
    public boolean isOffline() {
        return component.isResultHidden();
    }

    @Override
    public boolean isEnabled() {
        // This is the only value taken from the FlagSource; with a FixedFlag it stays constant for
        // the component's life.
        return flags.isEnabled();
    }

    @Override
    public TeamSideMatcher getEventItemType() {
        return component.getLabelStyle();
    }

    @Override
    public RestoreCondition getRemoteConfig() {
        return component.getMedia();
    }

    @Override
    public SortFactory getSettings() {
        return component.getSortType();
    }

    @Override
    public ScreenFactory getTranslations() {
        return component.getHeaderStyle();
    }

    @Override
    public TimelineAction getNavigation() {
        return component.getTimelineStyle();
    }

    @Override
    public RaceItemCreator getAdsManager() {
        return component.getRowSpec();
    }

    @Override
    public ScoreHandler getTimeFormatter() {
        return component.getIconSet();
    }

    @Override
    public IntFilter getAnalytics() {
        return component.getBadgeInfo();
    }

    @Override
    public boolean isSplitScreen() {
        // Reads the config's compact setting.
        return component.isCompact();
    }

    @Override
    public boolean isTournamentView() {
        // Follows the config's isTournament value.
        return component.isTournament();
    }

    @Override
    public StyleSet getNotifier() {
        return component.getPresentation();
    }

    @Override
    public app.participant.view.ParticipantPageViews getParticipantViews() {
        // A new ParticipantPageViews is built on each call from the config's time info.
        return new app.participant.view.ParticipantPageViews(component.getTimeInfo());
    }

    @Override
    public app.participant.view.ParticipantPageViews getComponents() {
        // Works like getParticipantViews but is built from the config's score info, again new on
        // each call.
        return new app.participant.view.ParticipantPageViews(component.getScoreInfo());
    }
}
