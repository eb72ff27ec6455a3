/*
 * Wraps one ArticlePart as an immutable EmptyConfigUIComponentModel, the same shape as
 * NewsHighlightComponentModel.
 */
package eu.ralravik.multiplatform.components.news

import app.filters.ArticlePart
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsParagraphComponentModel(
    val richText: ArticlePart,
): EmptyConfigUIComponentModel
