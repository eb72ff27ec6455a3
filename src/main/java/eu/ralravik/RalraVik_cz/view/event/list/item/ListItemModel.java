package eu.ralravik.RalraVik_cz.view.event.list.item;

/**
 * The list item a status row belongs to; the row only keeps and hands it back. It is the row's
 * data (EventListItemInfoMapper puts the event's EventDataModel there), which the row diff reads.
 */
public interface ListItemModel extends EventListItemData {
}
