package app.config

/**
 * The event detail: whether commentary shows, where highlights load from, and the large banner layout.
 */
interface DetailConfig {
    val commentary: Boolean

    val largeBannerEnabled: ObservableValue<Boolean>

    fun highlights(): Highlights

    /** Where the highlights' images and videos come from: the image base URL and the media library's embed link. */
    interface Highlights {
        fun primaryValue(): String
        fun secondaryValue(): String
    }
}
