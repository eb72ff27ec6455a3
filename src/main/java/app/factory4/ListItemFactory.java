/*
 * Declares creation of a Group from appendix, type, title and items.
 */
package app.factory4;

import sport.participants.Group;

import java.util.List;

public interface ListItemFactory {
    Group create(String appendix, int type, String title, List items);
}
