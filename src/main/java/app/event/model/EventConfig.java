/*
 * Read-only event list configuration layered on EventData, with getters for the sort type, event
 * flag, label builder, layout factories, display modes and boolean switches. Setups such as
 * RacingSetup take one and return another built by ListSettings.Builder. Layout code reads it:
 * LayoutCache passes getDisplayMode into a RaceStageItemFactory, and ConfigResultResolver uses
 * getBaseType.
 */
package app.event.model;

import app.image.model.IntFilter;
import app.config4.ConfigProvider;
import eu.ralravik.RalraVik_cz.view.event.list.item.TeamSideMatcher;
import app.di8.LabelBuilder;
import eventlist.race.EventListHeaderSource;
import eventlist.race.LinkType;
import eventlist.race.RaceItemCreator;
import eventlist.race.RaceStageType;
import eventlist.race.SortMode;
import app.factory6.EventType;
import app.odds3.SortOrder;
import app.participant.view.ParticipantPageInfoType;
import app.presenter.RestoreCondition;
import app.request.RequestFactoryProvider;
import app.scoreboard.ScoreHandler;
import app.cricket2.ScreenFactory;
import sort.SortType;
import app.sport3.SportType;
import app.search.stats.StatsSourceFactory;
import tabs4.TabsConfig;
import app.textstyle.StyleSet;
import app.timeline.DisplayMode;
import app.timeline.TimelineAction;

import java.util.Set;

public interface EventConfig extends EventData {

    RequestFactoryProvider getCellLayout();

    EventListHeaderSource getHeaderRule();

    SortMode getEventKind();

    SortType getSortType();

    EventType getEventFlag();

    RaceItemCreator getRowSpec();

    IntFilter getBadgeInfo();

    StatsSourceFactory getTextFormat();

    StyleSet getPresentation();

    LabelBuilder getDuelBuilder();

    ParticipantPageInfoType getScoreInfo();

    ParticipantPageInfoType getTimeInfo();

    DisplayMode getTimeline();

    boolean isCompact();

    boolean isScoreReversed();

    RestoreCondition getMedia();

    LinkType getColumnOrder();

    ScreenFactory getHeaderStyle();

    ScoreHandler getIconSet();

    SportType getEventType();

    TabsConfig getScoreLayout();

    TimelineAction getTimelineStyle();

    RaceStageType getDisplayMode();

    /**
     * Raw Set: the compiler does not check its element type, so callers must cast what they take
     * out.
     */
    Set getOptions();

    ConfigProvider getColumnSpec();

    TeamSideMatcher getLabelStyle();

    boolean isExtraPeriod();

    /**
     * Base type for the TypeMapperImpl that ConfigResultResolver builds to turn a template id into
     * a market.
     */
    SortOrder getBaseType();

    boolean isMultiStage();

    boolean isResultHidden();

    boolean isDuel();

}
