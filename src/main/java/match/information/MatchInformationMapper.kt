/*
 * Sealed contract for mapping FooterInfoData, with an empty event state, into a ComponentList.
 */
package match.information

import app.tab.ViewEvents
import components.ComponentList
import duel.detail.FooterInfoData
import viewstate.ViewStateFactory

sealed interface MatchInformationMapper : ViewStateFactory<FooterInfoData, ViewEvents.Empty, ComponentList>
