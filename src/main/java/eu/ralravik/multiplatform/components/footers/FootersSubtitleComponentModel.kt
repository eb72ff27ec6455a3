package eu.ralravik.multiplatform.components.footers

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * One text line per title, in list order.
 */
data class FootersSubtitleComponentModel(
    val titles: List<String>,
) : EmptyConfigUIComponentModel
