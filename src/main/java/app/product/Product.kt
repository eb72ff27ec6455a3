package app.product

import app.search3.Classification

/**
 * One search result (team, player or competition) as the onboarding search serves it: its own
 * images and those of its default country, with paths already prefixed by the image base url.
 */
data class Product(
    val id: String,
    val type: Classification,
    val name: String,
    val images: List<ProductImage>,
    val countryId: Int,
    val sportName: String,
    val sportId: Int,
    val gender: Gender,
    val countryImages: List<ProductImage>,
) {
    /**
     * An image path and the feed's size code (variant type id) it is served in.
     */
    data class ProductImage(val path: String, val variantId: Int)

    enum class Gender {
        UNKNOWN,
        MEN,
        WOMEN,
    }
}
