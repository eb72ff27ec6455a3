/*
 * Declares the component through which list code reaches per-sport collaborators: a market, a
 * match data source, item and label builders, configuration objects and six boolean switches. Most
 * members are getters. createItem turns event data into a list item, and getStage builds a label
 * for a stage string. DefaultSectionSource obtains one of these by sport id and takes its header
 * factory from getRowBuilder.
 */
package app.di8;

import app.participant.EventData;
import app.participant.EventEntityFilter;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemData2;
import eu.ralravik.RalraVik_cz.view.event.list.item.TeamSideMatcher;

import eventlist.race.RaceItemCreator;

import tabs4.TabsConfig;
import app.factory6.ViewModelFactory;
import app.cricket2.ScreenFactory;
import sort.SortFactory;
import app.image.model.IntFilter;
import app.odds3.Market;
import match.datasource.MatchDataSource;
import app.request.RequestFactoryProvider;
import app.config4.ConfigProvider;
import app.presenter.RestoreCondition;
import app.timeline.TimelineAction;
import app.search.stats.StatsSourceFactory;
import app.scoreboard.ScoreHandler;
import app.textstyle.StyleSet;

public interface AppComponent {

    Market getEventRepository();

    /**
     * DefaultSectionSource asks this source for its header view factory.
     */
    MatchDataSource getRowBuilder();

    /**
     * Builds the list item for one event's data.
     */
    EventListItemData2 createItem(final EventData data);

    TeamSideMatcher getEventItemType();
    EventEntityFilter getSportInfo();
    /**
     * Builds a label for the given stage name.
     */
    LabelBuilder getStage(final String stage);

    TabsConfig getUiConfig();

    RequestFactoryProvider getStorage();
    ViewModelFactory getApi();

    ConfigProvider getFormatter();
    StatsSourceFactory getConsent();

    /**
     * These four switches, like isSplitScreen and isTournamentView below, are plain flags. In
     * AppComponentImpl every one of them except isEnabled comes from the sport's configuration.
     */
    boolean isPremium();
    boolean isTablet();
    boolean isOffline();
    boolean isEnabled();

    RestoreCondition getRemoteConfig();
    SortFactory getSettings();

    ScreenFactory getTranslations();
    TimelineAction getNavigation();

    RaceItemCreator getAdsManager();
    ScoreHandler getTimeFormatter();
    IntFilter getAnalytics();

    boolean isSplitScreen();

    /**
     * Whether a tap on a league header opens the tournament view rather than the league tab.
     */
    boolean isTournamentView();

    StyleSet getNotifier();

    /** The participant page's header, by the config's participant info type (app.tabfilter.ParticipantParentDelegate). */
    app.participant.view.ParticipantPageViews getParticipantViews();

    /** The player page's header, by the config's player info type (app.player.PlayerPageController). */
    app.participant.view.ParticipantPageViews getComponents();
}
