/*
 * Builds a TeamRef tied to a Match from three string values.
 */
package app.factory5;

import app.match2.Match;
import app.match2.TeamRef;

public interface IncidentFactory {

    TeamRef create(Match whichTeam, String name, String goals, String logoId);
}
