/*
 * Wraps a single BadgesFormComponentModel so it can stand as a component model of its own.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.h2h

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel

data class JalneRenComponentModel(
    val model: BadgesFormComponentModel,
) : EmptyConfigUIComponentModel
