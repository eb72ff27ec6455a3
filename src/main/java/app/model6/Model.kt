package app.model6

/**
 * A row of string values keyed by data type, with a flag and its position.
 */
interface Model {
    fun getIndex(): Int

    fun getString(dataType: DataType): String

    fun isFlag(): Boolean

    /**
     * A kind of value a model holds; [key] is the number it is stored under.
     */
    interface DataType {
        fun key(): Int
    }
}
