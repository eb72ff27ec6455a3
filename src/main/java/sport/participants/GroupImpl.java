/*
 * Group whose getters return the constructor values as given. getMembers returns the caller's own
 * list, not a copy.
 */
package sport.participants;

import java.util.List;

public class GroupImpl implements Group {
    public final String slug;
    public final int rank;
    public final List members;
    public final String name;

    /**
     * Arguments come in the order name, rank, slug, members, which is not the order of the fields.
     */
    public GroupImpl(String name, int rank, String slug, List members) {
        this.rank = rank;
        this.slug = slug;
        this.members = members;
        this.name = name;
    }

    @Override
    public String getSlug() {
        return slug;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public List getMembers() {
        return members;
    }

    @Override
    public String getName() {
        return name;
    }
}
