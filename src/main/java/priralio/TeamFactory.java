/*
 * Builds a Team from its id, participant type id and import context.
 */
package priralio;

import model.ImportContext;
import model.Team;

public interface TeamFactory {
    Team createTeam(String id, int typeId, ImportContext context);
}
