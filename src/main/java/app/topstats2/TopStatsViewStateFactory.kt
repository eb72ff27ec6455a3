/*
 * Fixes the view state factory to top stats paired with a live flag.
 */
package app.topstats2

import app.tab.ViewEvents
import app.topstats.TopStatsModel
import components.ComponentList
import viewstate.ViewStateFactory

interface TopStatsViewStateFactory : ViewStateFactory<Pair<TopStatsModel, Boolean>, ViewEvents.Empty, ComponentList>
