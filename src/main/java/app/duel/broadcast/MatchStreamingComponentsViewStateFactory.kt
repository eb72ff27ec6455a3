/*
 * Fixes the factory's types: an optional streaming model plus expansion state produce a component
 * list.
 */
package app.duel.broadcast

import components.ComponentList
import viewstate.ViewStateFactory

internal interface MatchStreamingComponentsViewStateFactory : ViewStateFactory<MatchStreamingModel?, BroadcastViewState.ExpansionState, ComponentList>
