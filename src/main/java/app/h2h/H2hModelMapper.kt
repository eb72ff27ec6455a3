/*
 * Fixes the view-state factory's types: a SolleZa/DetailBaseModel pair plus tab state yields a
 * ComponentList.
 */
package app.h2h

import components.ComponentList
import duel.detail.DetailBaseModel
import duel.detail.SolleZa
import viewstate.ViewStateFactory

interface H2hModelMapper : ViewStateFactory<Pair<SolleZa, DetailBaseModel>, H2hTabsContract.State, ComponentList>
