/*
 * Fixes the ViewStateFactory types so that a PickerState plus an empty event maps to
 * ModalComponentsViewState.
 */
package modal

import app.tab.ViewEvents
import app.navigation6.PickerState
import navigationbar.ModalComponentsViewState
import viewstate.ViewStateFactory

interface ModalStateMapper : ViewStateFactory<PickerState, ViewEvents.Empty, ModalComponentsViewState>
