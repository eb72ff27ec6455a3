/*
 * Creates one default implementation of each of the four item factories at construction. The
 * getters return those same instances on every call, so all callers of one ModelFactoryImpl share
 * them.
 */
package app.factory4;

public class ModelFactoryImpl implements ModelFactory {

	public final SimpleItemFactory simpleItemFactory;
	public final ListItemFactory listItemFactory;
	public final GroupFactory groupFactory;
	public final NamedGroupFactory namedGroupFactory;

	/**
	 * The fields are final, so no factory can be swapped after this point.
	 */
	public ModelFactoryImpl() {
		this.simpleItemFactory = new SimpleItemFactoryImpl();
		this.listItemFactory = new ListItemFactoryImpl();
		this.groupFactory = new GroupFactoryImpl();
		this.namedGroupFactory = new NamedGroupFactoryImpl();
	}

	@Override
	public ListItemFactory getListItemFactory() {
		return this.listItemFactory;
	}

	@Override
	public GroupFactory getGroupFactory() {
		return this.groupFactory;
	}

	@Override
	public SimpleItemFactory getSimpleItemFactory() {
		return this.simpleItemFactory;
	}

	@Override
	public NamedGroupFactory getNamedGroupFactory() {
		return this.namedGroupFactory;
	}

}
