package app.model6

/**
 * Creates a [Model] from the values collected by [ModelBuilder].
 */
interface ModelFactory {
    fun create(data: Map<Int, String>, flag: Boolean, index: Int): Model
}
