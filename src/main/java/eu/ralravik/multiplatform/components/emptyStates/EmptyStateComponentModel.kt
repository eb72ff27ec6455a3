/*
 * Carries an optional icon and a text for an empty-state UI component.
 */
package eu.ralravik.multiplatform.components.emptyStates

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import icons.Icon

data class EmptyStateComponentModel(val icon: Icon?, val text: String) : EmptyConfigUIComponentModel
