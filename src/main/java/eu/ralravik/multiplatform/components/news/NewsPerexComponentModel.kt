/*
 * Holds a single plain text string as an immutable EmptyConfigUIComponentModel.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsPerexComponentModel(
    val text: String
): EmptyConfigUIComponentModel
