/*
 * Creates a ModelData straight from the given map, flag and index.
 */
package app.model6

class DefaultModelFactory : ModelFactory {

    override fun create(
        data: Map<Int, String>,
        flag: Boolean,
        index: Int,
    ): Model {
        return ModelData(data, flag, index)
    }
}
