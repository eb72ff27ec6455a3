package images.model

/**
 * The feed keys of a multi-resolution image: START opens an image with its id, WIDTH and PATH add
 * one variant, END closes it (see ImagesModelParser).
 */
enum class MultiImageKey(val key: String) {
    START("IMS"),
    WIDTH("IMW"),
    PATH("IMP"),
    END("IME");

    companion object {
        /** The image key of a feed code; null for any other code. */
        fun fromKey(key: String?): MultiImageKey? = entries.firstOrNull { it.key == key }
    }
}
