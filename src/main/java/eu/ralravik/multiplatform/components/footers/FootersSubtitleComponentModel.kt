package eu.ralravik.multiplatform.components.footers

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Titles are untyped List<*>; any element type is accepted unchanged.
 */
data class FootersSubtitleComponentModel(
    val titles: List<*>,
) : EmptyConfigUIComponentModel
