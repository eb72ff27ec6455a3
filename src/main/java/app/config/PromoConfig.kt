package app.config

/**
 * The promo page; an empty url means no promo.
 */
interface PromoConfig {
    val url: String
}
