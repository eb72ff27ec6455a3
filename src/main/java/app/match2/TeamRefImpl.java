/*
 * Stores a team with its slug, short name and display name. Every getter returns a constructor
 * value unchanged.
 */
package app.match2;

public class TeamRefImpl implements TeamRef {

    public final Team team;

    public final String slug;

    public final String shortName;

    public final String displayName;

    /**
     * The argument order is team, slug, shortName, displayName. Swapping the trailing strings
     * still compiles because they are all String, so call sites must keep this order.
     */
    public TeamRefImpl(Team team, String slug, String shortName, String displayName) {
        this.team = team;
        this.slug = slug;
        this.shortName = shortName;
        this.displayName = displayName;
    }

    public Team getTeam() {
        return this.team;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getShortName() {
        return this.shortName;
    }

    // The standings stage row's table stage (app.standing.TableNavigator): the slug.
    public String getTableStageId() {
        return this.slug;
    }
}
