/*
 * Common contract letting tab item models report whether they are active.
 */
package eu.ralravik.multiplatform.components.tabs

import eu.ralravik.multiplatform.components.UIComponentModel

interface TabsItemComponentModel : UIComponentModel {

    val isActive: Boolean
}
