/*
 * Holds two plain strings, text and meta, as one immutable EmptyConfigUIComponentModel value.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsOverlayComponentModel(
    val text: String,
    val meta: String
): EmptyConfigUIComponentModel
