package standings2;

import app.countries.CountryGrouper;
import app.match2.MatchInfo;
import app.match2.Scored;
import app.feed6.SectionFactory;
import sorting.Sorter;
import translation.StringResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Standings of one stage: the view sections, sorter, grouper and strings it is shown with, and the
 * two player lists the "tan_" feed's lineups parser fills in. For the standings lists (a sport's
 * countries, a country's leagues, a league's stages; mvp.standing.list) it holds the countries and
 * the leagues, each league (MatchInfo) with its country (getRanking) and its stages (getPlayers).
 */
public class StandingsData {

    public final SectionFactory sectionFactory;
    public final Sorter sorter;
    public final CountryGrouper countryGrouper;
    public final StringResolver stringResolver;

    public List homePlayers = new ArrayList();
    public List awayPlayers = new ArrayList();

    public StandingsData(SectionFactory sectionFactory, Sorter sorter, CountryGrouper countryGrouper, StringResolver stringResolver) {
        this.sectionFactory = sectionFactory;
        this.sorter = sorter;
        this.countryGrouper = countryGrouper;
        this.stringResolver = stringResolver;
    }

    public List<Scored> countries = new ArrayList<>();
    public List<MatchInfo> leagues = new ArrayList<>();

    public List<Scored> getCountries() {
        return countries;
    }

    /**
     * The leagues of one country (a country's rank is its id, as standings.StandingCountryNavigator
     * reads it), in feed order.
     */
    public List<MatchInfo> getMatchInfos(int countryId) {
        List<MatchInfo> result = new ArrayList<>();
        for (MatchInfo league : leagues) {
            if (league.getRanking() != null && league.getRanking().getRank() == countryId) {
                result.add(league);
            }
        }
        return result;
    }

    /**
     * The league whose key (its tournament template, as app.league.navigation.LeagueStageNavigator
     * opens its stage list) is leagueId; null when the list holds none.
     */
    public MatchInfo getMatchInfo(String leagueId) {
        for (MatchInfo league : leagues) {
            if (league.getTeam() != null && league.getTeam().getKey().equals(leagueId)) {
                return league;
            }
        }
        return null;
    }

    public List getHomePlayers() {
        return homePlayers;
    }

    public void setHomePlayers(List homePlayers) {
        this.homePlayers = homePlayers;
    }

    public List getAwayPlayers() {
        return awayPlayers;
    }

    public void setAwayPlayers(List awayPlayers) {
        this.awayPlayers = awayPlayers;
    }
}
