package app.model

/**
 * Correct-score market: one [Entry] per score.
 */
interface NewsList : Subtype {
    interface Entry {
        interface Item : Option

        val score: String

        val item: Item

        /**
         * The score, under the name the odds mappers read.
         */
        val type3: String
            get() = score
    }

    /**
     * The [Entry] rows, in feed order.
     */
    val items: List<*>
}
