/*
 * Presenter for one tab of the player page. Its arguments use ARG_ keys, as written by
 * createArgsFor from a PlayerPageController, and name the player, the tab and the sport. The tab
 * decides which section PlayerPageLoader loads, and the loaded RowProvider then supplies the tab
 * tree and rows. A tap on a row holding a CareerEntry opens it through PlayerPageNavigator and
 * reloads the current tab.
 */
package app.player;

import app.analytics2.AnalyticsEvent;
import app.event.model.SportRegistry;
import app.eventlist5.EventRowBuilder;
import app.eventlist5.ItemVisibilityListener;
import app.match.MatchSection;
import app.participant.items.ParticipantTab;
import app.player4.RowProvider;
import app.tabfilter.EmptyScreenMessenger;
import app.player.nav.PlayerPageNavigator;
import app.tabmenu.api.PageInfo;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import app.tabs.Tab;
import app.tabs.TabsFragment2;
import app.tabs.TabsPresenter2;
import app.tabs.view.TabViewProvider;
import app.util4.HashBuilder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.PlayerPageLoader;

import zenrino.CareerEntry;

import java.util.List;

import kotlin.Unit;

public class PlayerTabController implements TabsPresenter2 {

    public final PlayerPageNavigator clickHandler = new PlayerPageNavigator();
    /**
     * Gives the empty-screen messenger the sport label to show for a sport id.
     */
    public final EmptyScreenMessenger actionHandler = new EmptyScreenMessenger(PlayerTabController::getSportName);

    public String playerId;
    public ParticipantTab tab;
    public RowProvider playerInfo;
    public int sportId;


    public PlayerTabController(Bundle arguments) {
        validateArguments(arguments);
        playerId = arguments.getString("ARG_PLAYER_ID");
        tab = ParticipantTab.fromTitle(arguments.getString("ARG_TAB"));
        // validateArguments requires only the player id and tab keys; an absent ARG_SPORT_ID reads
        // as 0 here.
        sportId = arguments.getInt("ARG_SPORT_ID");
    }

    private static String getSportName(Integer sportId) {
        // The sport id must be known to SportRegistry; otherwise getSport's null result makes this
        // call throw NullPointerException.
        return SportRegistry.getSport(sportId).getLabel(2);
    }

    @Override
    public void saveArguments(Bundle outState) {
        outState.putString("ARG_PLAYER_ID", playerId);
        // The tab is saved by title and restored through ParticipantTab.fromTitle, so a tab's
        // title must lead back to that same tab.
        outState.putString("ARG_TAB", tab.getTitle());
        outState.putInt("ARG_SPORT_ID", sportId);
    }

    @Override
    public int getLoaderId() {
        // Same hash as PlayerPageController's loader id, from page type plus playerId; neither the
        // tab nor the sport is part of it.
        return HashBuilder.create()
                .appendInt(AbstractLoader.PageType.PLAYER_PAGE.getId())
                .appendObject(playerId)
                .getHash();
    }

    @Override
    public boolean onLoadFinished(Object data) {
        return onPlayerLoaded((AbstractLoader.Response) data);
    }

    @Override
    public void attachView(TabsFragment2 tabsFragment) {
        tabsFragment.getListView().setOnItemClickListener(
                (parent, subView, position, id)
                        -> onItemClick(tabsFragment, parent, subView, position, id)
        );
    }

    @Override
    public void bindViews(boolean showCorner, View scrollable, EventRowBuilder builder, ItemVisibilityListener visible) {
        // The empty-screen content depends on both the sport and the selected tab.
        actionHandler.showEmptyScreen(sportId, tab, showCorner, builder, visible);
    }

    @Override
    public AbstractLoader createLoader(Context context) {
        // Maps the three known tabs to sections; any other tab leaves section null, and the loader
        // receives null. The fourth loader argument is always 0.
        MatchSection section = null;
        switch (tab) {
            case PLAYER_MATCHES:
                section = MatchSection.MATCHES;
                break;
            case PLAYER_CAREER:
                section = MatchSection.CAREER;
                break;
            case TRANSFERS:
                section = MatchSection.TRANSFERS;
                break;
        }
        return new PlayerPageLoader(context, playerId, section, 0, sportId);
    }

    @Override
    public int getTabCount() {
        return sportId;
    }

    @Override
    public int getInitialIndex() {
        return 0;
    }

    @Override
    public boolean hasNextPage() {
        return false;
    }

    @Override
    public boolean hasData() {
        return false;
    }

    @Override
    public void onLoaderResult(Object data) {
        setPlayerInfo((AbstractLoader.Response) data);
    }

    /**
     * Both this and buildTabTree dereference playerInfo, so they need a loaded result; isConnected
     * reports whether one is there.
     */
    @Override
    public List getTabItems(TabNode activeTab) {
        return playerInfo.getRows(activeTab);
    }

    public boolean onPlayerLoaded(AbstractLoader.Response data) {
        // Stores the RowProvider and always accepts it. Unlike setPlayerInfo, a null response
        // throws NullPointerException here.
        playerInfo = (RowProvider) data.get();
        return true;
    }

    @Override
    public boolean isConnected() {
        return playerInfo != null;
    }

    @Override
    public TabGroup buildTabTree(TabNode activeTab) {
        return playerInfo.createTabs(activeTab);
    }

    @Override
    public PageInfo getStateProvider() {
        return new PageInfo(sportId, playerId, AnalyticsEvent.AnalyticsParam.PLAYER_ID);
    }

    @Override
    public Tab getArgumentsHolder() {
        return tab;
    }

    @Override
    public void validateArguments(Bundle arguments) {
        // hasSportId only appears in the error message; its absence alone does not throw.
        boolean hasPlayerId = arguments.containsKey("ARG_PLAYER_ID");
        boolean hasTab = arguments.containsKey("ARG_TAB");
        boolean hasSportId = arguments.containsKey("ARG_SPORT_ID");

        if (!hasPlayerId || !hasTab) {
            throw new IllegalStateException("ParentFragment started with insufficient arguments! hasPlayerId(" + hasPlayerId + "), hasTab(" + hasTab + "), hasSportId(" + hasSportId + ")");
        }
    }

    @Override
    public boolean matchesArguments(Bundle arguments) {
        final String playerId = arguments.getString("ARG_PLAYER_ID");
        final ParticipantTab tab = ParticipantTab.fromTitle(arguments.getString("ARG_TAB"));
        // Only tab and player are compared, so two bundles for the same player and tab match
        // whatever their sport ids. A missing player id makes playerId null, and the equals call
        // throws.
        return tab.equals(this.tab) && playerId.equals(this.playerId);
    }

    /**
     * Writes the keys the constructor reads. For example, a page for player "p1" in sport 1 with
     * the career tab gives ARG_PLAYER_ID "p1", ARG_TAB set to that tab's title, and ARG_SPORT_ID
     * 1.
     */
    public static Bundle createArgsFor(PlayerPageController page, Tab tab) {
        Bundle result = new Bundle();
        result.putString("ARG_PLAYER_ID", page.getPlayerId());
        result.putString("ARG_TAB", tab.getTitle());
        result.putInt("ARG_SPORT_ID", page.getDataSource().getSportId());
        return result;
    }


    public final void onItemClick(final TabsFragment2 tabsFragment2, AdapterView parent, View view, int index, long id) {
        // Only adapter items that are TabViewProviders holding a CareerEntry react. The navigator
        // gets the sport's default score layout, the selected tab's open info, the fragment's data
        // source and a callback that reloads the current tab. The tab is also reloaded right after
        // the call.
        Object item = parent.getAdapter().getItem(index);
        if (item instanceof TabViewProvider) {
            Object value = ((TabViewProvider) item).getData();
            if (value instanceof CareerEntry) {
                clickHandler.openTab(
                        SportRegistry.getSport(sportId).getDefaultConfig().getScoreLayout(),
                        sportId,
                        (CareerEntry) value,
                        tabsFragment2.getTabsBuilder().getSelectedTab().getTabOpenInfo(),
                        tabsFragment2.getDataSource(),
                        () -> {
                            tabsFragment2.reloadCurrent();
                            return Unit.INSTANCE;
                        }
                );
                tabsFragment2.reloadCurrent();
            }
        }
    }

    public void setPlayerInfo(AbstractLoader.Response data) {
        // A null response clears the data, so isConnected turns false.
        if (data == null) {
            playerInfo = null;
        } else {
            playerInfo = (RowProvider) data.get();
        }
    }

}
