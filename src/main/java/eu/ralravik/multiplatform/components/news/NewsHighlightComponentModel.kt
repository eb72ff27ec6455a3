/*
 * Wraps a single ArticlePart as an immutable EmptyConfigUIComponentModel, and its data-class
 * equality compares that part.
 */
package eu.ralravik.multiplatform.components.news

import app.filters.ArticlePart
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsHighlightComponentModel(
    val richText: ArticlePart,
): EmptyConfigUIComponentModel
