/*
 * Singleton with no fields, so every reference is the same instance.
 */
package eu.ralravik.multiplatform.components.table.skeleton

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data object TableTopScorersSkeletonComponentModel : EmptyConfigUIComponentModel
