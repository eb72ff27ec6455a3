package zenrino

/**
 * The career tabs of a player page.
 */
interface CareerTabs {
    val tabs: List<CareerTab>
}
