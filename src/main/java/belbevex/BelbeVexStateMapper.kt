/*
 * Binds ViewStateFactory to id-list pairs, empty view events and BelbeVexComponentModel output.
 */
package belbevex

import app.tab.ViewEvents
import viewstate.ViewStateFactory

interface BelbeVexStateMapper : ViewStateFactory<Pair<List<Int>, List<Int>>, ViewEvents.Empty, BelbeVexComponentModel>
