/*
 * Ties a view-state factory to a data model of enabled component features and whether the event is
 * live.
 */
package app.detail.viewmodel

import feature.ComponentFeature
import viewstate.ViewStateFactory

interface FeatureContract : ViewStateFactory<FeatureContract.DataModel, DetailTabsContract.State, DetailTabsViewState> {

    data class DataModel(
        val features: Set<ComponentFeature>,
        val isLive: Boolean,
    )
}
