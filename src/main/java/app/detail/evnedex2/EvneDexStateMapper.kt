package app.detail.evnedex2

import app.detail.evnedex.DetailEvneDexModel
import app.tab.TabContract
import viewstate.ViewStateFactory

/**
 * State mapper for EvneDex tabs.
 */
interface EvneDexStateMapper : ViewStateFactory<DetailEvneDexModel, TabContract.TabState, FrameBuffer>
