package pellezo

import news.event.PelleZo
import tab.StateManager
import uicomponents.ComponentList
import viewstate.ViewStateFactory

/**
 * Turns event news into a list of UI components; the state argument is part of the factory
 * contract.
 */
interface PelleZoViewStateFactory :
    ViewStateFactory<PelleZo, StateManager.State, ComponentList>
