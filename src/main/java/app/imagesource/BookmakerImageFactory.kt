package app.imagesource

import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * Builds the logo image of a bookmaker that odds rows and buttons show.
 */
interface BookmakerImageFactory {
    fun create(bookmakerId: Int): ImageSource
}
