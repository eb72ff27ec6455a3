package embed2

/**
 * Creates a component model from a data model.
 */
interface ComponentFactory<in T, out R> {
    fun createComponent(dataModel: T): R
}
