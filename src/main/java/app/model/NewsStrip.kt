package app.model

/**
 * Top-position market: one [Entry] per position.
 */
interface NewsStrip : Subtype {
    interface Entry {
        interface Item : Option

        val position: String

        val item: Item
    }

    /**
     * The [Entry] rows, in feed order.
     */
    val items: List<*>
}
