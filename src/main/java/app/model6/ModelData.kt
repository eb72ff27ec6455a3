/*
 * A read-only Model over an int-keyed string map, a flag and an index. A key that is absent reads
 * back as an empty string.
 */
package app.model6

internal class ModelData(
    private val data: Map<Int, String>,
    private val flag: Boolean,
    private val index: Int,
) : Model {

    override fun getIndex(): Int {
        return index
    }

    override fun getString(dataType: Model.DataType): String {
        return data[dataType.key()].orEmpty()
    }

    override fun isFlag(): Boolean {
        return flag
    }
}
