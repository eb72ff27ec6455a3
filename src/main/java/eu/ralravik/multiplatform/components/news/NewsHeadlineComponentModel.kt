/*
 * Bundles a title string with its NewsMetadataComponentModel into one immutable
 * EmptyConfigUIComponentModel.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsHeadlineComponentModel(
    val title: String,
    val metadata: NewsMetadataComponentModel,
): EmptyConfigUIComponentModel
