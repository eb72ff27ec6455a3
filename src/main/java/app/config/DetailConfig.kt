package app.config

/**
 * The event detail: whether commentary and highlights show, and the large banner layout.
 */
interface DetailConfig {
    val commentary: Boolean

    val largeBannerEnabled: ObservableValue<Boolean>

    fun highlights(): Highlights

    interface Highlights {
        fun primaryValue(): Boolean
        fun secondaryValue(): Boolean
    }
}
