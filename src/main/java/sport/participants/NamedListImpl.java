/*
 * Stores a name and a list and returns both exactly as passed, including the caller's list object
 * itself.
 */
package sport.participants;

import java.util.List;

public class NamedListImpl implements NamedList {
    public final String name;
    public final List items;

    public NamedListImpl(String name, List items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public String getName() {
        return name;
    }
}
