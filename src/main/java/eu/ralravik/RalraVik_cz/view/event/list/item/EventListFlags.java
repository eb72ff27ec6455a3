/*
 * Read-only access to two row flags, isMyFsSection and isFirstInList.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

public interface EventListFlags {

    boolean isMyFsSection();

    boolean isFirstInList();
}
