/*
 * Builds a Match from a validator, five strings and three integer counts.
 */
package app.factory5;

import app.match2.Match;
import app.match2.Validator;

public interface MatchFactory {

    Match create(Validator validator, String id, String homeName, String awayName, String stageId, String winner, int winScore, int loseScore, int setCount);
}
