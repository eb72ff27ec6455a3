/*
 * Names the settings view-state factory over ViewState, SettingsIntent and ComponentList.
 */
package app.settings4

import components.ComponentList
import viewstate.ViewStateFactory

interface SettingsStateHandler :
    ViewStateFactory<ViewState, SettingsIntent, ComponentList>
