package detail

import app.detail.header.DetailPresenterBase
import app.match.tabs.DetailTabsController
import binding.DetailBindingProvider
import databinding.DuelHeaderBinding

/** A part of a detail screen that follows the screen's lifecycle and is handed each of its states. */
typealias DetailComponent = DetailPresenterBase<*>

/**
 * Builds a detail screen's parts (its header, the header's buttons, the collapsing header) for its
 * first state, over the screen's tab row and header views.
 */
interface DetailComponentsFactory<STATE> {
    fun createComponents(
        viewState: STATE,
        tabLayoutUIComponent: DetailTabsController,
        detailBindingProvider: DetailBindingProvider<DuelHeaderBinding>,
    ): List<DetailComponent>
}
