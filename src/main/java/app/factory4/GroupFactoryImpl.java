package app.factory4;

import sport.participants.NamedList;
import sport.participants.NamedListImpl;

import java.util.List;

/**
 * Passes the title and items to NamedListImpl.
 */
public class GroupFactoryImpl implements GroupFactory {

    @Override
    public NamedList create(String title, List items) {
        return new NamedListImpl(title, items);
    }

}
