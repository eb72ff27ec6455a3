package app.fragment

import dtoenums.ImageFallback

/**
 * The fields of the GraphQL fragment ImageWithFallback on Image: the image path, which of the
 * server's size variants it is, and the placeholder to show when the path is missing.
 */
interface ImageWithFallback {
    val path: String?
    val variantType: Int
    val fallback: ImageFallback
}
