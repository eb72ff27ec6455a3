/*
 * Input for ServiceIconBinder: which side serves, and the icons to show.
 */
package app.stage.ui

import app.icon.Icon

data class ServiceModel(
    val canResolveResources: Boolean,
    val hasServiceHome: Boolean,
    val hasServiceAway: Boolean,
    val serviceIcon: Icon?,
    val batsmanIconResource: Icon?
)
