package app.tabs3

import app.tablayout.TabLayoutMediator

/**
 * Receives the tab bar's mediator once the tab layout has created it, so the tab content can follow
 * the selected page.
 */
internal typealias TabLayoutMediatorGetter = (TabLayoutMediator) -> Unit
