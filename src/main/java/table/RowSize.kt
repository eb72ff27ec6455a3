package table

/**
 * How wide a widget's rows are: EXTRA_SMALL rows (narrower than 360 dp) drop the less important
 * stat columns. The id is the position, the value a saved state keeps.
 */
enum class RowSize {
    EXTRA_SMALL,
    REGULAR;

    val id: Int get() = ordinal

    companion object {
        fun fromWidth(width: Float): RowSize = if (width < 360f) EXTRA_SMALL else REGULAR

        fun byId(): Map<Int, RowSize> = entries.associateBy { it.id }
    }
}
