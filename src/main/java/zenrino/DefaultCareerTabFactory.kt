package zenrino

/**
 * Default [CareerTabFactory] that wraps the supplied rows into a [CareerTabModel]
 * implementation.
 */
class DefaultCareerTabFactory : CareerTabFactory {

    override fun create(
        title: String?,
        subtitle: String?,
        tabType: CareerTabType,
        rows: List<CareerRowModel>
    ): CareerTab = CareerTabModel(
        title = title,
        subtitle = subtitle,
        tabType = tabType,
        rowsModel = ArrayList(rows)
    )
}
