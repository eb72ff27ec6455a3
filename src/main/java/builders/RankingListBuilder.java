/*
 * Collects the competitors of one ranking list and their list name. build passes both to the
 * GroupFactory to make the NamedList.
 */
package builders;

import app.factory4.GroupFactory;

import java.util.ArrayList;
import java.util.List;

import sport.participants.NamedList;

/**
 * Collects the competitors of one ranking list under its name.
 */
public class RankingListBuilder {

    public final GroupFactory factory;
    public String name;
    public final List items = new ArrayList();

    public RankingListBuilder(GroupFactory factory) {
        this.factory = factory;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Items keep the order in which add was called.
     */
    public void add(Object competitor) {
        items.add(competitor);
    }

    public NamedList build() {
        return factory.create(name, items);
    }
}
