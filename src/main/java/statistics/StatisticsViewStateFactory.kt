/*
 * Names the view-state factory that turns EventStatistics and tab state into a ComponentList.
 */
package statistics

import components.ComponentList
import app.tab.TabContract
import duel.detail.EventStatistics
import viewstate.ViewStateFactory

interface StatisticsViewStateFactory :
    ViewStateFactory<EventStatistics, TabContract.TabState, ComponentList>
