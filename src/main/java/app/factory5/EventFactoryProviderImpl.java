/*
 * Each accessor returns a new anonymous factory on every call, and that factory forwards its
 * arguments unchanged, in the order received, to one model constructor: MatchImpl, TeamRefImpl,
 * ScoredItem, MatchInfoImpl, LineupsImpl or RankingModelImpl. None of the factories keeps state or
 * checks an argument itself, so shared instances are not needed.
 */
package app.factory5;

import java.util.ArrayList;
import java.util.List;

import app.match2.Lineups;
import app.match2.LineupsImpl;
import app.match2.Match;
import app.match2.MatchImpl;
import app.match2.MatchInfo;
import app.match2.MatchInfoImpl;
import app.match2.Scored;
import app.match2.ScoredItem;
import app.match2.TeamRef;
import app.match2.TeamRefImpl;
import app.match2.Validator;
import ranking.RankingModel;
import ranking.RankingModelImpl;
import ranking.SearchResultFactory;

public class EventFactoryProviderImpl implements EventFactoryProvider {


    @Override
    public MatchFactory matchFactory() {
        return new MatchFactory() {
            @Override
            public Match create(Validator validator, String homeTeamId, String awayTeamId, String homeTeamName, String awayTeamName, String serve, int servingWins, int servingLoses, int bestOfNumberOfSets) {
                // The parameter names here differ from those declared in MatchFactory, and only
                // position counts: the validator, five strings and three ints reach MatchImpl in
                // the positions they arrived in.
                return new MatchImpl(validator, homeTeamId, awayTeamId, homeTeamName, awayTeamName, serve, servingWins, servingLoses, bestOfNumberOfSets);
            }
        };
    }

    @Override
    public IncidentFactory incidentFactory() {
        return new IncidentFactory() {
            @Override
            public TeamRef create(Match match, String value, String incidentType, String sportId) {
                // Also positional: IncidentFactory names these parameters whichTeam, name, goals
                // and logoId.
                return new TeamRefImpl(match, value, incidentType, sportId);
            }
        };
    }

    @Override
    public PeriodFactory periodFactory() {
        return new PeriodFactory() {
            @Override
            public Scored create(int homePartName, int awayPartName, String oneLabel) {

                // Home value first, then away, then the label, e.g. create(2, 1, label) gives
                // ScoredItem(2, 1, label).
                return new ScoredItem(homePartName,awayPartName, oneLabel);
            }
        };
    }

    @Override
    public LineupFactory lineupFactory() {
        return new LineupFactory() {
            @Override
            public MatchInfo create(Scored scores, Match home, ArrayList arrayList) {
             return new MatchInfoImpl(scores,  home, arrayList);
            }
        };
    }

    @Override
    public TableFactory tableFactory() {
        return new TableFactory() {
            @Override
            public Lineups create(List homePitchPlayers, List awayPitchPlayers) {
                // The home list goes first, then the away list, matching the order TableFactory
                // declares.
                return new LineupsImpl(homePitchPlayers, awayPitchPlayers);
            }
        };
    }

    @Override
    public SearchResultFactory standingsFactory() {
        return new SearchResultFactory() {
            @Override
            public RankingModel create(String rankingType, String rankingName, int rankingId) {
                return new RankingModelImpl(rankingType, rankingName, rankingId);
            }
        };
    }


}
