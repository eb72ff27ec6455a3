/*
 * Read-only view of a named, ranked group with a slug and a list of members.
 */
package sport.participants;

import java.util.List;

public interface Group {
    String getSlug();

    int getRank();

    List getMembers();

    String getName();
}
