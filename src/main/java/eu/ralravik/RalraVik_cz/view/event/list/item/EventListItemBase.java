/*
 * Empty abstract type with no members, state or behaviour of its own.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

public abstract class EventListItemBase {

}
