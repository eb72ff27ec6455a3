/*
 * Fixes the view-state factory types: a Unit model and a ScreenState map to a ListViewState.
 */
package cs

import cs.BaseStateViewModel.ListViewState
import cs.BaseStateViewModel.ScreenState
import viewstate.ViewStateFactory

interface ViewStateReducer : ViewStateFactory<Unit, ScreenState, ListViewState>
