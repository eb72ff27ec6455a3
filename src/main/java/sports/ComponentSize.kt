package sports

/**
 * How large a summary value cell is drawn; the cells of an event list row are SMALL.
 */
enum class ComponentSize {
    SMALL,
}
