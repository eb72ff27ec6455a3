package app.factory4;

import app.items.Group;
import app.items.GroupImpl;

import java.util.List;

/**
 * Passes the title and items to GroupImpl.
 */
public class GroupFactoryImpl implements GroupFactory {

    @Override
    public Group create(String title, List items) {
        return new GroupImpl(title, items);
    }

}
