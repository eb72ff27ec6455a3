/*
 * Fixes the factory types: BelreRelData in, ComponentList out.
 */
package app.ui.button

import app.tab.ViewEvents
import components.ComponentList
import viewstate.ViewStateFactory

interface AudioComponentContract : ViewStateFactory<BelreRelData, ViewEvents.Empty, ComponentList>
