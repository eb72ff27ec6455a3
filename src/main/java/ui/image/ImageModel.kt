package ui.image

/**
 * What an image view shows: a placeholder icon, or an image of its own.
 */
interface ImageModel {
    val isPlaceholder: Boolean
    val hasImage: Boolean
}
