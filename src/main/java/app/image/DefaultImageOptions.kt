package app.image

import app.ui.compose.ImageSizeResolver
import image.placeholder.TypedPlaceholderIconProvider

/**
 * How most images load: with the placeholder icon of the image's placeholder type.
 */
val DefaultImageOptions: ImageSizeResolver = TypedPlaceholderIconProvider
