/*
 * Builds a MatchInfo from a score, a match and a period list.
 */
package app.factory5;

import java.util.ArrayList;

import app.match2.Match;
import app.match2.MatchInfo;
import app.match2.Scored;

public interface LineupFactory {

    MatchInfo create(Scored scores, Match match, ArrayList periodList);
}
