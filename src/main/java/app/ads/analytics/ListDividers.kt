/*
 * Interleaves a divider after every component, then removes the last `where` elements, so where =
 * 1 turns [A, B] into [A, divider, B].
 */
package app.ads.analytics

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

fun List<UIComponentModel>.insertDividers(
    dividerComponent: DividersSeparatorComponentModel,
    where: Int
): List<UIComponentModel> {
    val componentsWithDividers = mutableListOf<UIComponentModel>()

    this.forEach { component ->
        val componentAndSeparator = listOf(component, dividerComponent)
        componentsWithDividers.addAll(componentAndSeparator)
    }

    // An empty list stays empty; where = 0 keeps the trailing divider, and a negative where makes
    // dropLast throw.
    return componentsWithDividers.dropLast(where)
}
