/*
 * Collects search results and turns them into the rows a search list shows. Callers feed teams as
 * participants or players, and tournaments, through the add methods. Each result is mapped to a UI
 * model, skipped if the mapper returns null, and wrapped as a ResultItem with the view factory,
 * click listener and view type for its kind. Players are limited to the favorite ids when the list
 * type is a favorites list. getItems builds a fresh list on each call: either an empty-result
 * message, or an optional header and then each result followed by an entry from the delimiter
 * components.
 */
package app.list.item;

import app.adlist.SportAdMapper;
import app.adlist.TournamentResultItemBinder;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.ReflectiveViewFactory;
import app.binding.api.ViewFactory;
import app.delimiter.DelimiterComponents;
import app.feature.ResourceIds2;
import app.feature.ResourceIdsA;
import app.feed2.SearchListLoader;
import app.navigation6.NavigationPage;
import app.navigation6.Navigator;
import app.search.item.SearchItem;
import app.search.item.SearchResultItemBinder;
import app.sportlist.PlayerResultBinder;
import app.telvevex.SportListItemMapper;
import model.Team;
import model.Tournament;
import participant.ParticipantResultBinder;
import participant.SportListMapper;
import translation.StringResolver;

import eu.ralravik.RalraVik_cz.view.search.participant.ParticipantResultItemHolder;
import eu.ralravik.RalraVik_cz.view.search.player.PlayerResultItemHolder;
import eu.ralravik.RalraVik_cz.view.search.tournament.TournamentResultItemHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchResultsProvider implements ItemProvider {
    /**
     * Decides whether a top-query header is shown and whether players are limited to favorites.
     */
    public final SearchListLoader.ListType listType;
    public final DelimiterComponents moreItemFactory;
    public final ViewFactory participantAdapterFactory;
    public final ParticipantResultBinder participantAdapter;
    public final ResultClickListener participantClickListener;
    public final SportListMapper participantMapper;
    public final ViewFactory playersAdapterFactory;
    public final ResultClickListener playerClickListener;
    public final SportListItemMapper playerMapper;
    public final ViewFactory tournamentsAdapterFactory;
    public final ResultClickListener tournamentClickListener;
    public final SportAdMapper tournamentMapper;
    /**
     * Results kept in the order the add methods were called; getItems reads the list without
     * changing it.
     */
    public final List<ResultItem> items = new ArrayList();
    /**
     * Copied into a HashSet so that each favorite check in addPlayer is a hash lookup rather than
     * a list scan.
     */
    public final Set<String> favoriteIds;

    public SearchResultsProvider(SearchListLoader.ListType listType, DelimiterComponents moreItemFactory, SportListMapper participantMapper, SportListItemMapper playerMapper, SportAdMapper tournamentMapper, List<String> favoriteIds) {
        this.listType = listType;
        this.moreItemFactory = moreItemFactory;
        this.participantMapper = participantMapper;
        this.playerMapper = playerMapper;
        this.tournamentMapper = tournamentMapper;
        this.favoriteIds = new HashSet<>(favoriteIds);
        // One binder and one layout creator are shared by all three view factories; only the
        // holder class and the binder wrapped around the shared one differ per kind.
        SearchResultItemBinder itemAdapter = new SearchResultItemBinder();
        LayoutViewCreator layoutViewCreator = new LayoutViewCreator(ResourceIdsA.searchResultLayout);
        this.participantAdapter = new ParticipantResultBinder(itemAdapter);
        this.participantAdapterFactory = new CachingViewFactory(this.participantAdapter, new ReflectiveViewFactory(ParticipantResultItemHolder.class), layoutViewCreator);
        this.playersAdapterFactory = new CachingViewFactory(new PlayerResultBinder(itemAdapter), new ReflectiveViewFactory(PlayerResultItemHolder.class), layoutViewCreator);
        this.tournamentsAdapterFactory = new CachingViewFactory(new TournamentResultItemBinder(itemAdapter), new ReflectiveViewFactory(TournamentResultItemHolder.class), layoutViewCreator);
        // Each lambda casts the raw item to the type that addParticipant or addPlayer paired with
        // this listener, so those pairings must stay matched.
        this.participantClickListener = (searchItem, navigator) -> sendParticipantClick((SearchItem.ParticipantItem.Team)searchItem, navigator);
        this.playerClickListener = (searchItem, navigator) -> sendPlayerClick((SearchItem.ParticipantItem.Player)searchItem, navigator);
        // Tournament rows use the default listener, which chooses between a single stage page and
        // a stage list.
        this.tournamentClickListener = new ResultClickListenerDefault();
    }

    public static void sendParticipantClick(SearchItem.ParticipantItem.Team data, Navigator navigator) {
        NavigationPage.ParticipantPage page = new NavigationPage.ParticipantPage(data.getSportId(), data.getParticipantId());
        navigator.navigate(page);
    }

    public static void sendPlayerClick(SearchItem.ParticipantItem.Player data, Navigator navigator) {
        NavigationPage.PlayerPage page = new NavigationPage.PlayerPage(data.getSportId(), data.getParticipantId());
        navigator.navigate(page);
    }

    @Override
    public List getItems() {
        List data = new ArrayList();
        // With no results the list holds only the translated empty-list message, with no header.
        if (this.items.isEmpty()) {
            MessageItem message = new MessageItem(StringResolver.getInstance().getTranslation(ResourceIds2.emptyListMessage));
            data.add(message);
            return data;
        }
        // Both top-query list types get a header with id 2 before the results; for example, two
        // results in TOP_QUERY give header, result, entry, result, entry, which is five items.
        if (this.listType == SearchListLoader.ListType.TOP_QUERY || this.listType == SearchListLoader.ListType.TOP_QUERY_FAVORITES) {
            HeaderItem header = new HeaderItem(2, StringResolver.getInstance().getTranslation(ResourceIds2.topQueryHeader));
            data.add(header);
        }
        for (ResultItem resultItem : this.items) {
            data.add(resultItem);
            // An entry from the delimiter components follows every result, the last one included.
            data.add(this.moreItemFactory.getViewTypeProvider());
        }
        return data;
    }

    public void addParticipant(Team participant) {
        SearchItem.ParticipantItem.Team uiModel = this.participantMapper.toSportItem(participant);
        // A null from the mapper means the team yields no row, so it is skipped without error.
        if (uiModel == null) {
            return;
        }
        // Participants are not filtered by favorites, unlike players.
        ResultItem resultItem = new ResultItem(this.participantAdapterFactory, uiModel, this.participantClickListener, ItemViewType.RESULT_PARTICIPANT);
        this.items.add(resultItem);
    }

    public void addPlayer(Team player) {
        // In favorites lists only players that are among the favorites are shown.
        if ((this.listType == SearchListLoader.ListType.STANDARD_FAVORITES || this.listType == SearchListLoader.ListType.TOP_QUERY_FAVORITES) && !this.favoriteIds.contains(player.getId())) {
            return;
        }
        SearchItem.ParticipantItem.Player uiModel = this.playerMapper.toUiModel(player);
        if (uiModel == null) {
            return;
        }
        ResultItem searchItem = new ResultItem(this.playersAdapterFactory, uiModel, this.playerClickListener, ItemViewType.RESULT_PLAYER);
        this.items.add(searchItem);
    }

    public void addTournament(Tournament tournament) {
        SearchItem.Competition competition = this.tournamentMapper.map(tournament);
        // A tournament the mapper cannot turn into a competition is skipped.
        if (competition == null) {
            return;
        }
        ResultItem resultItem = new ResultItem(this.tournamentsAdapterFactory, competition, this.tournamentClickListener, ItemViewType.RESULT_TOURNAMENT);
        this.items.add(resultItem);
    }
}
