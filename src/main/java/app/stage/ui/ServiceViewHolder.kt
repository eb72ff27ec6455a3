/*
 * Icon views for both sides; either may be null, and the binder then skips it.
 */
package app.stage.ui

import views.ExtraView
import views.ImageAdapter

class ServiceViewHolder(
    val homeIconView: ImageAdapter?,
    val awayIconView: ImageAdapter?,
    val extraView: ExtraView? = null
)
