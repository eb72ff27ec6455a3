package app.stage.ui

import app.view.ExtraView
import app.view.ImageAdapter

/**
 * Either icon view may be null; the binder then skips it.
 */
class ServiceViewHolder(
    val homeIconView: ImageAdapter?,
    val awayIconView: ImageAdapter?,
    val extraView: ExtraView? = null
)
