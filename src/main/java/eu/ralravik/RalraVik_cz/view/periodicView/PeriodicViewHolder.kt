package eu.ralravik.RalraVik_cz.view.periodicView

import app.periodic.update.PeriodicUpdater
import app.periodic.update.Tagged

/**
 * Gives a view holder a replaceable PeriodicUpdater (none until the first bind) and an untyped tag.
 */
interface PeriodicViewHolder {
    fun <H: PeriodicViewHolder, M: Tagged> getUpdater(): PeriodicUpdater?
    fun <H: PeriodicViewHolder, M: Tagged> setUpdater(update: PeriodicUpdater)
    var tag: Any?
}
