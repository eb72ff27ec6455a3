package app.model

import app.fragment.ImageFragment

/**
 * An image of the Image fragment under the name the event mappers read it by.
 */
typealias ImageVariant = ImageFragment
