package app.config

/**
 * Where images come from: the media host, the image variants it serves and the image base url.
 */
interface MediaConfig {
    fun baseUrl(): String

    fun imageVariants(): List<String>

    val images: Images

    interface Images {
        val imageBaseUrl: String
    }
}
