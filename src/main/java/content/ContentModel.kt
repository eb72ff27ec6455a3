package content

import app.format.Converter

/**
 * The score formats of one display: for the innings in progress and for the others.
 */
interface ContentModel {
    val current: Converter

    val standard: Converter
}
