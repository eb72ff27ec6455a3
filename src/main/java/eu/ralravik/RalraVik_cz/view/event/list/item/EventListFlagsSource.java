/*
 * The same two boolean queries as EventListFlags, declared as a separate type.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

public interface EventListFlagsSource {

    boolean isMyFsSection();

    boolean isFirstInList();

}
