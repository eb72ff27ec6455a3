package zenrino

/**
 * One career tab: its title, subtitle, type and rows.
 */
interface CareerTab {
    val title: String?
    val subtitle: String?
    val tabType: CareerTabType
    val rows: List<CareerRowModel>
}
