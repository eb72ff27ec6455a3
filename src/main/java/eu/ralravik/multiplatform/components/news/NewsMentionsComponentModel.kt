/*
 * Holds an ordered list of NewsMentionsContentComponentModel entries as one immutable component
 * value.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class NewsMentionsComponentModel(
    val items: List<NewsMentionsContentComponentModel>
): EmptyConfigUIComponentModel
