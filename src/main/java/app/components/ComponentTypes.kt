/*
 * Bundles an odds container status with a text value style so that both travel together as one
 * value.
 */
package app.components

import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2TextValueComponentModel

data class ComponentTypes(
    val containerComponentType: Odds2ContainerComponentModel.Status,
    val textComponentType: Odds2TextValueComponentModel.Style
)
