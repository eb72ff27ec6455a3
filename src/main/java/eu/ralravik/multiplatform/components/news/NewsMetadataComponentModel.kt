/*
 * Pairs an optional NewsMetaComponentModel with an optional badge, and the badge defaults to null
 * so callers may omit it.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel

data class NewsMetadataComponentModel(
    val meta: NewsMetaComponentModel?,
    val badge: BadgesNewsMetaComponentModel? = null
): EmptyConfigUIComponentModel
