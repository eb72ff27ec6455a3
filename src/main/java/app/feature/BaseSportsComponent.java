/*
 * Abstract class with no members that bundles more than forty fragment and dialog injector
 * interfaces into one type, along with yd.c_2, Cd.a_2.b_2, Dd.j_2.c_2 and Gd.a_2. Every method it
 * carries comes from those interfaces, and a concrete subclass must implement all of them. Java
 * merges inherited methods with the same signature, so two injectors declaring the same method
 * need only one implementation. Two methods with the same parameters but different return types
 * would make this declaration fail to compile.
 */
package app.feature;

import app.ads.AdFragmentInjector;
import app.audio.PriteDexFragmentInjector;
import app.bracket.BracketFragmentInjector;
import calendar.CalendarFragmentInjector;
import app.commentary.CommentaryFragmentInjector;
import app.detail.DetailLineupsFragmentInjector;
import app.detail.DetailOddsFragmentInjector;
import app.detail.DetailStatisticsFragmentInjector;
import app.detail.DetailSummaryFragmentInjector;
import app.detail.DetailTabsFragmentInjector;
import app.dialogs.ConfirmDialogFragmentInjector;
import app.dialogs.ListDialogFragmentInjector;
import app.draw.DrawFragmentInjector;
import app.eventlist.EventListFragmentInjector;
import app.favorites.FavoritesFragmentInjector;
import app.fixtures.FixturesFragmentInjector;
import app.headtohead.HeadToHeadFragmentInjector;
import app.highlights.HighlightsFragmentInjector;
import app.leagues.LeaguesFragmentInjector;
import app.lineups.LineupsFragmentInjector;
import app.live.LiveFragmentInjector;
import app.matchhistory.MatchHistoryFragmentInjector;
import app.mygames.MyGamesFragmentInjector;
import app.myteams.MyTeamsFragmentInjector;
import app.news.NewsFragmentInjector;
import app.odds.OddsFragmentInjector;
import app.player.PlayerFragmentInjector;
import app.playerstats.PlayerStatisticsFragmentInjector;
import app.polls.PollFragmentInjector;
import app.preview.PreviewFragmentInjector;
import app.profile.ProfileFragmentInjector;
import app.results.ResultsFragmentInjector;
import app.search.SearchFragmentInjector;
import app.settingsscreen.SettingsFragmentInjector;
import app.signin.SignInFragmentInjector;
import app.squad.SquadFragmentInjector;
import app.standings.StandingsFragmentInjector;
import app.statistics.StatisticsFragmentInjector;
import app.summary.SummaryFragmentInjector;
import app.table.TableFragmentInjector;
import app.tabfilter.ParticipantFragmentInjector;
import app.transfers.TransfersFragmentInjector;
import app.videos.VideoFragmentInjector;

/**
 * Adding an interface to this list makes its methods part of this type, so every concrete subclass
 * must then provide them as well. Removing one drops the obligation, but breaks callers that reach
 * that injector through this type.
 */
public abstract class BaseSportsComponent implements yd.c_2, Cd.a_2.b_2, Dd.j_2.c_2, Gd.a_2,
        DetailEvneDexEventFragmentInjector, PlayerFragmentInjector, ParticipantFragmentInjector,
        StandingsFragmentInjector, DrawFragmentInjector, FixturesFragmentInjector, ResultsFragmentInjector,
        LineupsFragmentInjector, StatisticsFragmentInjector, SummaryFragmentInjector, OddsFragmentInjector,
        NewsFragmentInjector, HighlightsFragmentInjector, CommentaryFragmentInjector, HeadToHeadFragmentInjector,
        MatchHistoryFragmentInjector, PlayerStatisticsFragmentInjector, SquadFragmentInjector,
        TransfersFragmentInjector, TableFragmentInjector, BracketFragmentInjector, FavoritesFragmentInjector,
        MyGamesFragmentInjector, MyTeamsFragmentInjector, SearchFragmentInjector, LeaguesFragmentInjector,
        CalendarFragmentInjector, LiveFragmentInjector, EventListFragmentInjector, DetailSummaryFragmentInjector,
        DetailLineupsFragmentInjector, DetailStatisticsFragmentInjector, DetailOddsFragmentInjector,
        DetailTabsFragmentInjector, PreviewFragmentInjector, SettingsFragmentInjector,
        ConfirmDialogFragmentInjector, ListDialogFragmentInjector, ProfileFragmentInjector,
        SignInFragmentInjector, VideoFragmentInjector, PriteDexFragmentInjector, PollFragmentInjector,
        AdFragmentInjector {
}
