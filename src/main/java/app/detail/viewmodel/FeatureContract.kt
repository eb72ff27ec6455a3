package app.detail.viewmodel

import features.ComponentFeature
import viewstate.ViewStateFactory

interface FeatureContract : ViewStateFactory<DetailTabsContract.State, DetailTabsViewState> {

    /**
     * features decide which tabs exist; isLive feeds the odds visibility check.
     */
    data class DataModel(
        val features: Set<ComponentFeature>,
        val isLive: Boolean,
    )
}
