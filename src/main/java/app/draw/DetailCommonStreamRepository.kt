package app.draw

import duel.detail.DuelDetailCommonModel
import duel.detail.EvneDexDetailCommonModel
import store.DataSource

/**
 * The stores of an event detail's common data: one for duel events, keyed by the event, and one
 * for events without a duel, keyed by event, participant and stage.
 */
interface DetailCommonStreamRepository {
    val duelCommonStore: DataSource<EventKey, DuelDetailCommonModel>

    val evneDexCommonStore: DataSource<EvneDexKey, EvneDexDetailCommonModel>
}
