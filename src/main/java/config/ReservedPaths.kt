package config

/**
 * The MIME types that MediaCompressor sends down its video path (String.isReserved); every other
 * type, an unknown one included, is compressed as an image.
 */
object ReservedPaths {

    private val videoMimeTypes: Set<String> = setOf(
        "video/mp4",
        "video/3gpp",
        "video/3gpp2",
        "video/webm",
        "video/quicktime",
        "video/x-matroska",
    )

    fun get(): Set<String> = videoMimeTypes
}
