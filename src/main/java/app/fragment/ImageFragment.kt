package app.fragment

import dtoenums.ImageFallback

/**
 * The fields of the GraphQL fragment Image on Image: the image path, which size variant it is,
 * and the placeholder to show when the path is missing.
 */
interface ImageFragment {
    val path: String?
    val variantType: Int
    val fallback: ImageFallback

    val queryText: Int
        get() = variantType

    val type: ImageFallback
        get() = fallback
}
