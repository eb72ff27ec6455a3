package eu.ralravik.RalraVik_cz.view.event.list.item;

/**
 * The list item a status row belongs to; the row only keeps and hands it back.
 */
public interface ListItemModel {
}
