package app.factory4;

import app.items.Group;

import java.util.List;

/**
 * Creates a group from a title and its items.
 */
public interface GroupFactory {
    Group create(String title, List items);
}
