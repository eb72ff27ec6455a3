/*
 * Gathers a tab's title, subtitle, type and rows, then passes them to the tab factory on build.
 * Rows keep the order they were added in.
 */
package zenrino

/**
 * Collects rows and delegates creation of a [CareerTab] to a [CareerTabFactory].
 */
class CareerTabBuilder(private val careerTabModelFactory: CareerTabFactory) {

    private var title: String? = null
    private var subtitle: String? = null
    /**
     * The type stays PLAYER unless setTabType changes it.
     */
    private var tabType: CareerTabType = CareerTabType.PLAYER
    /**
     * Each build passes this same list; DefaultCareerTabFactory copies it.
     */
    private val rows = mutableListOf<CareerRowModel>()

    fun setTitle(title: String?) = apply { this.title = title }
    fun setSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }
    fun setTabType(tabType: CareerTabType) = apply { this.tabType = tabType }

    val hasNoRows: Boolean get() = rows.isEmpty()

    fun addRow(row: CareerRowModel) = apply { rows.add(row) }

    fun build(): CareerTab = careerTabModelFactory.create(title, subtitle, tabType, rows)
}
