package app.detail.evnedex2

import app.detail.evnedex.DetailEvneDexModel
import app.tab.TabContract
import components.ComponentList
import viewstate.ViewStateFactory as StateMapper

/**
 * State mapper for EvneDex tabs.
 */
interface EvneDexStateMapper : StateMapper<DetailEvneDexModel, TabContract.TabState, ComponentList>
