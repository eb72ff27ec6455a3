/*
 * Stateless singleton model for the secondary tabs skeleton; every use shares one instance.
 */
package eu.ralravik.multiplatform.components.tabs.secondary.skeleton

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data object TabsSecondarySkeletonComponentModel: EmptyConfigUIComponentModel
