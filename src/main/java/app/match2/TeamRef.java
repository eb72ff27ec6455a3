/*
 * Team reference with display and short names and a table stage id.
 */
package app.match2;

public interface TeamRef {

    Team getTeam();

    String getDisplayName();

    String getShortName();

    String getTableStageId();
}
