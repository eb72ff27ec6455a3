/*
 * Marker type that adds no members to UIComponentModel and inherits all its defaults.
 */
package eu.ralravik.multiplatform.components

interface EmptyConfigUIComponentModel : UIComponentModel
