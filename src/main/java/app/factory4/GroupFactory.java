/*
 * Declares creation of a named list from a title and items.
 */
package app.factory4;

import sport.participants.NamedList;

import java.util.List;

public interface GroupFactory {
    NamedList create(String title, List items);
}
