/*
 * Wraps an AddedTimeView as a stage view holder that can also carry a periodic updater; setUpdater
 * and getUpdater share one private field, so getUpdater returns whatever setUpdater last stored.
 */
package eu.ralravik.RalraVik_cz.view.eventStage

import app.periodic.update.DefaultPeriodicUpdater
import app.periodic.update.PeriodicUpdater
import app.periodic.update.Tagged
import app.stage.ui.StageViewHolder
import views.AddedTimeView
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolder

class PeriodicEventStageHolder(stageView: AddedTimeView) : StageViewHolder(stageView), PeriodicViewHolder {

    override var tag: Any? = null

    private var update: PeriodicUpdater? = null
    override fun <H : PeriodicViewHolder, M: Tagged> setUpdater(update: PeriodicUpdater) {
        this.update = update as PeriodicUpdater
    }

    @Suppress("UNCHECKED_CAST")
    override fun <H : PeriodicViewHolder, M: Tagged> getUpdater(): DefaultPeriodicUpdater? {
        // Returns null until setUpdater has been called; after that, the stored updater must be a
        // DefaultPeriodicUpdater for this cast to succeed.
        return (update as DefaultPeriodicUpdater?)
    }
}
