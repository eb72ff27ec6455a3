/*
 * Carries a mention's display text together with a string entity id and an integer type id.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsMentionsContentComponentModel(
    val text: String,
    val entityId: String,
    val entityTypeId: Int
): EmptyConfigUIComponentModel
