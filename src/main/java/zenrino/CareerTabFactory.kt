package zenrino

/**
 * Makes a career tab from what a [CareerTabBuilder] collected.
 */
interface CareerTabFactory {
    fun create(title: String?, subtitle: String?, tabType: CareerTabType, rows: List<CareerRowModel>): CareerTab
}
