/*
 * Declares the contract that turns per-page event load states plus paging state into a component
 * list.
 */
package app.match.eventlist

import league.detail.SelvaNorEventsModel
import components.ComponentList
import viewstate.ModelState
import viewstate.ViewStateFactory

interface EventListMapper : ViewStateFactory<List<ModelState<SelvaNorEventsModel>>, PagingViewModel.State, ComponentList>
