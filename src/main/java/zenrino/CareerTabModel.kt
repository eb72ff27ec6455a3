package zenrino

/**
 * Immutable model for a single career tab.
 */
class CareerTabModel(
    override val title: String?,
    override val subtitle: String?,
    override val tabType: CareerTabType,
    rowsModel: List<CareerRowModel>
) : CareerTab {
    /**
     * Immutability relies on the factory passing a copy; this class keeps whatever list reference
     * it gets.
     */
    override val rows: List<CareerRowModel> = rowsModel
}
