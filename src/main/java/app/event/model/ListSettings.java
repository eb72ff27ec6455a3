/*
 * Holds the event-list display settings as public mutable fields and serves them through the
 * EventConfig getters, many of which return a field under a different name. An instance starts
 * from field defaults, or from another EventConfig through the copy constructor, which reads those
 * same getters back into the matching fields. The nested Builder changes one pending instance
 * through chained with* calls. build hands that instance out, fills in a missing eventFilter and
 * starts a fresh instance for the next round.
 */
package app.event.model;

import app.config4.ConfigImpl;
import app.config4.ConfigProvider;
import eu.ralravik.RalraVik_cz.view.event.list.item.TeamSideEnumMatcher;
import eu.ralravik.RalraVik_cz.view.event.list.item.TeamSideMatcher;
import app.eventlist2.EventArgsMatcher;
import eventlist.race.DefaultRaceItemCreator;
import eventlist.race.EventListHeaderFactory;
import eventlist.race.EventListHeaderSource;
import eventlist.race.LinkType;
import eventlist.race.RaceItemCreator;
import eventlist.race.RaceStageType;
import eventlist.race.SortMode;
import app.factory6.EventType;
import app.image.model.IntFilter;
import app.odds3.SortOrder;
import app.participant.view.DividerMode;
import app.participant.view.ParticipantPageInfoType;
import app.presenter.RestoreCondition;
import app.request.DefaultRequestFactoryProvider;
import app.request.RequestFactoryProvider;
import app.scoreboard.ScoreHandler;
import app.scoreboard.ScoreHandlers;
import app.participant.ScoreFormat;
import app.cricket2.ScreenFactory;
import sort.SortType;
import app.sport3.SportType;
import app.search.stats.StatsSourceFactory;
import app.tabs6.TabKind;
import tabs4.TabsConfig;
import app.textstyle.DefaultStyleSet;
import app.textstyle.StyleSet;
import app.timeline.DisplayMode;
import app.timeline.TimelineAction;
import app.di8.LabelBuilder;
import app.di8.ViewState;

import java.util.HashSet;
import java.util.Set;

public final class ListSettings implements EventConfig {
    public boolean autoRefresh;
    public EventListHeaderSource filter = new EventListHeaderFactory();
    public boolean visible = true;
    public boolean expanded = true;
    public boolean showStatus = true;
    public DisplayMode displayMode = DisplayMode.STANDARD;
    public SortMode sortMode = SortMode.STANDARD;
    public boolean hideFinished = false;
    public boolean compact = false;
    public SortType sortType = SortType.SORT_TYPE_EVENT;
    public EventType eventType = EventType.EVENT;
    public SportType groupType = SportType.EVENT;
    public RaceStageType leagueNameMode = RaceStageType.WITH_LEAGUE_NAME;
    public boolean includeAll = false;
    public SortOrder sortOrder = SortOrder.BT_TWP;
    public ParticipantPageInfoType dateFormat = ParticipantPageInfoType.DEFAULT_NAME_SHORT;
    public ParticipantPageInfoType dateFormatShort = ParticipantPageInfoType.DEFAULT_NAME_SHORT;
    public ConfigProvider colorScheme = new ConfigImpl.ConfigBuilder().build();
    public RequestFactoryProvider eventFilterConfig = new DefaultRequestFactoryProvider.Builder().build();
    public LinkType gamesMode = LinkType.STANDARD;
    public DividerMode dividerMode = DividerMode.DISABLED;
    public StyleSet scoreFormat = new DefaultStyleSet.Builder().build();
    public RaceItemCreator stateProvider = new DefaultRaceItemCreator();
    /**
     * Defaults to null, so getScoreLayout returns null until withAdHolder or the copy constructor
     * sets it.
     */
    public TabsConfig adHolder = null;
    public boolean liveOnly = false;
    public RestoreCondition adSettings = new EventArgsMatcher();
    /**
     * Defaults to the static countingFactory, so every instance left at the default refers to that
     * one object.
     */
    public StatsSourceFactory timeZone = StatsSourceFactory.countingFactory;
    public IntFilter sportSettingsMode = IntFilter.ACCEPT_ALL;
    public TimelineAction tabFilter = TimelineAction.NO_OP;
    public boolean showTennis = false;
    public boolean showHockey = false;
    /**
     * Evaluated as each instance is created, so it keeps whatever ScoreHandlers.getCurrentHandler
     * returned at that moment; a later switch of the current handler is not picked up by existing
     * settings.
     */
    public ScoreHandler notificationSettings = ScoreHandlers.getCurrentHandler();
    public TeamSideMatcher itemProvider = new TeamSideEnumMatcher();
    public ScoreFormat defaultDirection = ScoreFormat.DEFAULT;
    /**
     * Each instance starts with its own set; getOptions and the copy constructor both work on
     * copies, so neither path shares this set with another object.
     */
    public Set selectedIds = new HashSet();
    /**
     * The fields from here on have no initializer, so ints start at 0, booleans at false and
     * references at null. Of those references, only eventFilter is filled in, by Builder.build.
     */
    public int sportId;
    public int sortIndex;
    public ViewState eventFilter;
    public int topCount;
    public LabelBuilder loader;
    public boolean showLive;
    public ScreenFactory textFormatter;
    public boolean showOdds;

    public ListSettings() {
    }

    /**
     * Field initializers run before this body. The fields assigned here take the source's values,
     * while autoRefresh, filter, eventType, groupType, leagueNameMode, dateFormat,
     * dateFormatShort, eventFilterConfig, gamesMode, scoreFormat and notificationSettings keep
     * their defaults. For example, copying a source whose isAbandoned returns true still gives
     * autoRefresh false.
     */
    public ListSettings(EventConfig eventConfig) {
        ListSettings settings = this;
        settings.sportId = eventConfig.getSportId();
        settings.sortIndex = eventConfig.getParticipantCount();
        // Getter and field names differ: isPostponed feeds visible, and this class's isPostponed
        // returns visible again. A copy of a copy therefore keeps the value.
        settings.visible = eventConfig.isPostponed();
        settings.expanded = eventConfig.isDuelEvent();
        settings.showStatus = eventConfig.isStarted();
        settings.displayMode = eventConfig.getTimeline();
        settings.sortMode = eventConfig.getEventKind();
        settings.hideFinished = eventConfig.isResultHidden();
        settings.compact = eventConfig.isOpen();
        settings.eventFilter = eventConfig.getSportInfo();
        settings.topCount = eventConfig.getStageId();
        settings.includeAll = eventConfig.isTournament();
        settings.sortOrder = eventConfig.getBaseType();
        settings.loader = eventConfig.getDuelBuilder();
        settings.colorScheme = eventConfig.getColumnSpec();
        settings.dividerMode = eventConfig.getStatus();
        settings.stateProvider = eventConfig.getRowSpec();
        settings.adHolder = eventConfig.getScoreLayout();
        settings.adSettings = eventConfig.getMedia();
        settings.timeZone = eventConfig.getTextFormat();
        settings.liveOnly = eventConfig.isMultiStage();
        settings.showLive = eventConfig.isCompact();
        settings.sportSettingsMode = eventConfig.getBadgeInfo();
        settings.tabFilter = eventConfig.getTimelineStyle();
        settings.showTennis = eventConfig.isScoreReversed();
        settings.showHockey = eventConfig.isExtraPeriod();
        settings.defaultDirection = eventConfig.getResultInfo();
        settings.itemProvider = eventConfig.getLabelStyle();
        settings.textFormatter = eventConfig.getHeaderStyle();
        settings.showOdds = eventConfig.isDuel();
        // Wraps the source's options in a new HashSet, so later edits to either object's
        // selectedIds stay separate.
        settings.selectedIds = new HashSet(eventConfig.getOptions());
        settings.sortType = eventConfig.getSortType();
    }

    @Override
    public LabelBuilder getDuelBuilder() {
        return this.loader;
    }

    @Override
    public Set getOptions() {
        return new HashSet(this.selectedIds);
    }

    @Override
    public int getParticipantCount() {
        return this.sortIndex;
    }

    @Override
    public SortType getSortType() {
        return this.sortType;
    }

    /**
     * Returns notificationSettings. The copy constructor does not read this getter, so a copy
     * returns the handler captured when the copy was created, not the source's.
     */
    @Override
    public ScoreHandler getIconSet() {
        return this.notificationSettings;
    }

    /**
     * Returns groupType, which the copy constructor does not carry over, so copies report
     * SportType.EVENT unless withGroupType changes it.
     */
    @Override
    public SportType getEventType() {
        return this.groupType;
    }

    @Override
    public ConfigProvider getColumnSpec() {
        return this.colorScheme;
    }

    @Override
    public ScreenFactory getHeaderStyle() {
        return this.textFormatter;
    }

    @Override
    public DividerMode getStatus() {
        return this.dividerMode;
    }

    /**
     * Returns dateFormatShort, while getTimeInfo returns dateFormat. Both default to
     * DEFAULT_NAME_SHORT, and neither is copied from a source config.
     */
    @Override
    public ParticipantPageInfoType getScoreInfo() {
        return this.dateFormatShort;
    }

    @Override
    public RaceItemCreator getRowSpec() {
        return this.stateProvider;
    }

    @Override
    public SortOrder getBaseType() {
        return this.sortOrder;
    }

    @Override
    public RestoreCondition getMedia() {
        return this.adSettings;
    }

    @Override
    public ParticipantPageInfoType getTimeInfo() {
        return this.dateFormat;
    }

    /**
     * Returns gamesMode, which the copy constructor leaves at LinkType.STANDARD.
     */
    @Override
    public LinkType getColumnOrder() {
        return this.gamesMode;
    }

    /**
     * Returns eventFilterConfig; the copy constructor leaves the default built at field
     * initialization in place.
     */
    @Override
    public RequestFactoryProvider getCellLayout() {
        return this.eventFilterConfig;
    }

    @Override
    public DisplayMode getTimeline() {
        return this.displayMode;
    }

    /**
     * Null on an instance made with new ListSettings() until it is set; Builder.build replaces a
     * null here with a default ViewState.
     */
    @Override
    public ViewState getSportInfo() {
        return this.eventFilter;
    }

    @Override
    public SortMode getEventKind() {
        return this.sortMode;
    }

    @Override
    public int getSportId() {
        return this.sportId;
    }

    @Override
    public TimelineAction getTimelineStyle() {
        return this.tabFilter;
    }

    /**
     * Returns leagueNameMode, not the displayMode field, which getTimeline returns. Copies keep
     * WITH_LEAGUE_NAME.
     */
    @Override
    public RaceStageType getDisplayMode() {
        return this.leagueNameMode;
    }

    @Override
    public TabsConfig getScoreLayout() {
        return this.adHolder;
    }

    @Override
    public TeamSideMatcher getLabelStyle() {
        return this.itemProvider;
    }

    @Override
    public int getStageId() {
        return this.topCount;
    }

    /**
     * Returns eventType, which differs from getEventType, which returns groupType. Neither is
     * copied from a source config.
     */
    @Override
    public EventType getEventFlag() {
        return this.eventType;
    }

    /**
     * Returns the StyleSet held in scoreFormat; the copy constructor does not carry it over.
     */
    @Override
    public StyleSet getPresentation() {
        return this.scoreFormat;
    }

    /**
     * Returns filter, a fresh EventListHeaderFactory by default; the copy constructor does not
     * carry it over.
     */
    @Override
    public EventListHeaderSource getHeaderRule() {
        return this.filter;
    }

    @Override
    public StatsSourceFactory getTextFormat() {
        return this.timeZone;
    }

    @Override
    public ScoreFormat getResultInfo() {
        return this.defaultDirection;
    }

    @Override
    public IntFilter getBadgeInfo() {
        return this.sportSettingsMode;
    }

    @Override
    public boolean isPostponed() {
        return this.visible;
    }

    /**
     * autoRefresh is the one flag without a getter of its own, and this the one EventData getter
     * without a field.
     */
    @Override
    public boolean isAbandoned() {
        return this.autoRefresh;
    }

    @Override
    public boolean isTournament() {
        return this.includeAll;
    }

    @Override
    public boolean isMultiStage() {
        return this.liveOnly;
    }

    @Override
    public boolean isDuel() {
        return this.showOdds;
    }

    @Override
    public boolean isDuelEvent() {
        return this.expanded;
    }

    @Override
    public boolean isStarted() {
        return this.showStatus;
    }

    @Override
    public boolean isResultHidden() {
        return this.hideFinished;
    }

    @Override
    public boolean isScoreReversed() {
        return this.showTennis;
    }

    @Override
    public boolean isExtraPeriod() {
        return this.showHockey;
    }

    @Override
    public boolean isOpen() {
        return this.compact;
    }

    /**
     * isCompact returns showLive, while isOpen returns compact. The copy constructor keeps the
     * same crossover, so both values survive copying unchanged.
     */
    @Override
    public boolean isCompact() {
        return this.showLive;
    }

    /**
     * Wraps one pending ListSettings. Each with* call changes it in place and returns this for
     * chaining, so those calls act on whatever instance the last constructor, build or from call
     * installed.
     */
    public static final class Builder {
        public ListSettings settings;

        /**
         * from runs while no instance is pending, so it returns null and loads a copy of
         * eventConfig as the pending settings.
         */
        public Builder(EventConfig eventConfig) {
            from(eventConfig);
        }

        /**
         * build runs while no instance is pending, so it returns null and installs a default
         * ListSettings, leaving the builder ready for with* calls.
         */
        public Builder() {
            build();
        }

        /**
         * Hands back the pending instance and swaps in a fresh default one, so later with* calls
         * don't touch the returned object. The test means the pending instance exists and its
         * eventFilter is null. Example: new Builder().withSportId(3).build() returns settings with
         * sportId 3 and a default ViewState. A second build() right after that returns an
         * all-default instance, also with eventFilter filled.
         */
        public EventConfig build() {
            ListSettings current = this.settings;
            if (!(current == null || current.eventFilter != null)) {
                current.eventFilter = new ViewState.Builder().build();
            }
            this.settings = new ListSettings();
            return current;
        }

        /**
         * Works like build, except that the next pending instance copies eventConfig. The return
         * value is the previously pending settings, not one built from eventConfig.
         */
        public EventConfig from(EventConfig eventConfig) {
            ListSettings current = this.settings;
            if (!(current == null || current.eventFilter != null)) {
                current.eventFilter = new ViewState.Builder().build();
            }
            this.settings = new ListSettings(eventConfig);
            return current;
        }

        /**
         * Accepts only the concrete EventListHeaderFactory, though the field's type is
         * EventListHeaderSource.
         */
        public Builder withFilter(EventListHeaderFactory eventListHeaderFactory) {
            this.settings.filter = eventListHeaderFactory;
            return this;
        }

        public Builder withVisible(boolean z) {
            this.settings.visible = z;
            return this;
        }

        public Builder withExpanded(boolean z) {
            this.settings.expanded = z;
            return this;
        }

        public Builder withShowStatus(boolean z) {
            this.settings.showStatus = z;
            return this;
        }

        public Builder withDisplayMode(DisplayMode displayMode) {
            this.settings.displayMode = displayMode;
            return this;
        }

        public Builder withSortMode(SortMode sortMode) {
            this.settings.sortMode = sortMode;
            return this;
        }

        public Builder withHideFinished(boolean z) {
            this.settings.hideFinished = z;
            return this;
        }

        public Builder withCompact(boolean z) {
            this.settings.compact = z;
            return this;
        }

        public Builder withEventFilter(ViewState viewState) {
            this.settings.eventFilter = viewState;
            return this;
        }

        public Builder withTopCount(int i) {
            this.settings.topCount = i;
            return this;
        }

        public Builder withEventType(EventType eventType) {
            this.settings.eventType = eventType;
            return this;
        }

        public Builder withGroupType(SportType sportType) {
            this.settings.groupType = sportType;
            return this;
        }

        public Builder withLeagueNameMode(RaceStageType raceStageType) {
            this.settings.leagueNameMode = raceStageType;
            return this;
        }

        public Builder withIncludeAll(boolean z) {
            this.settings.includeAll = z;
            return this;
        }

        public Builder withSortOrder(SortOrder sortOrder) {
            this.settings.sortOrder = sortOrder;
            return this;
        }

        public Builder withLoader(LabelBuilder duelBuilder) {
            this.settings.loader = duelBuilder;
            return this;
        }

        public Builder withColorScheme(ConfigProvider configProvider) {
            this.settings.colorScheme = configProvider;
            return this;
        }

        public Builder withDividerMode(DividerMode dividerMode) {
            this.settings.dividerMode = dividerMode;
            return this;
        }

        public Builder withStateProvider(RaceItemCreator raceLabelBuilder) {
            this.settings.stateProvider = raceLabelBuilder;
            return this;
        }

        public Builder withAdHolder(TabsConfig tabsConfig) {
            this.settings.adHolder = tabsConfig;
            return this;
        }

        public Builder withAdSettings(RestoreCondition restoreCondition) {
            this.settings.adSettings = restoreCondition;
            return this;
        }

        public Builder withTimeZone(StatsSourceFactory statsSourceFactory) {
            this.settings.timeZone = statsSourceFactory;
            return this;
        }

        public Builder withSportId(int i) {
            this.settings.sportId = i;
            return this;
        }

        public Builder withTabFilter(TimelineAction timelineAction) {
            this.settings.tabFilter = timelineAction;
            return this;
        }

        public Builder withDateFormat(ParticipantPageInfoType participantPageInfoType) {
            this.settings.dateFormat = participantPageInfoType;
            return this;
        }

        public Builder withDateFormatShort(ParticipantPageInfoType participantPageInfoType) {
            this.settings.dateFormatShort = participantPageInfoType;
            return this;
        }

        public Builder withItemProvider(TeamSideMatcher teamSideMatcher) {
            this.settings.itemProvider = teamSideMatcher;
            return this;
        }

        public Builder withTextFormatter(ScreenFactory screenFactory) {
            this.settings.textFormatter = screenFactory;
            return this;
        }

        public Builder withDefaultDirection(ScoreFormat scoreFormat) {
            this.settings.defaultDirection = scoreFormat;
            return this;
        }

        public Builder withScoreFormat(StyleSet styleSet) {
            this.settings.scoreFormat = styleSet;
            return this;
        }

        public Builder withEventFilterConfig(RequestFactoryProvider requestFactoryProvider) {
            this.settings.eventFilterConfig = requestFactoryProvider;
            return this;
        }

        public Builder withGamesMode(LinkType linkType) {
            this.settings.gamesMode = linkType;
            return this;
        }

        /**
         * The only way to set autoRefresh; the copy constructor does not carry it over.
         */
        public Builder withAutoRefresh(boolean z) {
            this.settings.autoRefresh = z;
            return this;
        }

        /**
         * Takes a boxed Boolean that is unboxed on assignment, so passing null throws
         * NullPointerException.
         */
        public Builder withLiveOnly(Boolean bool) {
            this.settings.liveOnly = bool;
            return this;
        }

        public Builder withShowLive(boolean z) {
            this.settings.showLive = z;
            return this;
        }

        public Builder withSortIndex(int i) {
            this.settings.sortIndex = i;
            return this;
        }

        public Builder withSortType(SortType sortType) {
            this.settings.sortType = sortType;
            return this;
        }

        public Builder withShowTennis(boolean z) {
            this.settings.showTennis = z;
            return this;
        }

        public Builder withShowHockey(boolean z) {
            this.settings.showHockey = z;
            return this;
        }

        public Builder withNotificationSettings(ScoreHandler scoreHandler) {
            this.settings.notificationSettings = scoreHandler;
            return this;
        }

        public Builder withShowOdds(boolean z) {
            this.settings.showOdds = z;
            return this;
        }

        /**
         * Adds a TabKind to the pending instance's own set; getOptions on the built settings
         * returns a copy that includes it.
         */
        public Builder addSelectedId(TabKind tabKind) {
            this.settings.selectedIds.add(tabKind);
            return this;
        }
    }
}
