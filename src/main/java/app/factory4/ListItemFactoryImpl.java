/*
 * Default ListItemFactory, created by ModelFactoryImpl. Each call returns a new GroupImpl, with no
 * caching or checks in this class.
 */
package app.factory4;

import sport.participants.Group;
import sport.participants.GroupImpl;

import java.util.List;

/**
 * Passes all arguments straight to GroupImpl.
 */
public class ListItemFactoryImpl implements ListItemFactory {

    @Override
    public Group create(String appendix, int type, String title, List items) {
        return new GroupImpl(appendix, type, title, items);
    }

}
