/*
 * Declares the view state factory that turns team form data plus a flag into screen components.
 */
package app.teamform

import components.ComponentList
import app.tab.ViewEvents
import viewstate.ViewStateFactory

interface TeamFormComponentsViewStateFactory :
    ViewStateFactory<Pair<TeamFormModel, Boolean>, ViewEvents.Empty, ComponentList>
