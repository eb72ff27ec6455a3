package eu.ralravik.RalraVik_cz.view.event.list.item;

/**
 * A row layout used as a key of the shared view factory cache (compared by identity there).
 */
public interface ListItemKey {
}
