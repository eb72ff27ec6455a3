package app.draw

import app.developer2.DeveloperOptionsListModel
import devoptions.AnalyticsTracker
import kotlinx.coroutines.flow.Flow

/**
 * The developer options of a screen with their stored switch and dialog values, and the changes of
 * those values.
 */
interface DevOptionsPresenter {
    fun observeSelections(screen: AnalyticsTracker): Flow<DeveloperOptionsListModel>

    fun setSwitchValue(identity: Int, value: Boolean, screen: AnalyticsTracker)

    fun setDialogValue(identity: Int, value: Int, screen: AnalyticsTracker)

    fun applySelections(screen: AnalyticsTracker)
}
