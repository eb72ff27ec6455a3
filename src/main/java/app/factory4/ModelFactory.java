/*
 * Declares access to four item factories used to build model objects.
 */
package app.factory4;

public interface ModelFactory {
	ListItemFactory getListItemFactory();
	GroupFactory getGroupFactory();
	SimpleItemFactory getSimpleItemFactory();
	NamedGroupFactory getNamedGroupFactory();
}
