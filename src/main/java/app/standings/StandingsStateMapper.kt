/*
 * Maps nullable standings metadata and state to components plus selected tab.
 */
package app.standings

import app.draw2.MetaDataHolder
import viewstate.ViewStateFactory

interface StandingsStateMapper :
    ViewStateFactory<MetaDataHolder?, StandingsContract.State, Pair<StandingsComponentsViewState, Int?>>
