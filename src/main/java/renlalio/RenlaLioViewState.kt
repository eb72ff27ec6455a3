package renlalio

import app.lineups.RenlaLioModel
import app.tab.ViewEvents
import components.ComponentList
import viewstate.ViewStateFactory

/**
 * Contract for the missing players view state.
 */
interface RenlaLioViewState : ViewStateFactory<RenlaLioModel?, ViewEvents.Empty, ComponentList>
